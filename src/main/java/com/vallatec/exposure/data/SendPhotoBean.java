package com.vallatec.exposure.data;

/**
 * A picked photo ready for upload: its base64 content and file extension.
 */
public class SendPhotoBean {

    private String base64;
    private String ext;

    public String getBase64() { return base64; }

    public void setBase64(String base64) { this.base64 = base64; }

    public String getExt() { return ext; }

    public void setExt(String ext) { this.ext = ext; }
}
