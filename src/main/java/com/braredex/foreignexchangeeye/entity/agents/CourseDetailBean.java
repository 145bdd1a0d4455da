package com.braredex.foreignexchangeeye.entity.agents;

/**
 * Course detail reply; the contact list sits at data.result.contactlist.
 */
public class CourseDetailBean {

    public static class DataBean {

        public static class ResultBean {

            /**
             * One contact row: logo, name, value and its action button.
             */
            public static class ContactlistBean {

                private String logo;
                private String name;
                private String value;
                private ButtonBean button;

                public String getLogo() { return logo; }

                public String getName() { return name; }

                public String getValue() { return value; }

                public ButtonBean getButton() { return button; }

                /**
                 * Button text and its colour strings (Color.parseColor form).
                 */
                public static class ButtonBean {

                    private String name;
                    private String backcolor;
                    private String fontcolor;
                    private String bordercolor;

                    public String getName() { return name; }

                    public String getBackcolor() { return backcolor; }

                    public String getFontcolor() { return fontcolor; }

                    public String getBordercolor() { return bordercolor; }
                }
            }
        }
    }
}
