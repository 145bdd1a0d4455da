/*
 * Builds the sky-eye score tab from a TraderBean passed as the serialized "traderBean" argument.
 * newInstance only attaches the given bundle, so the caller must put that key in it. onCreateView
 * inflates the layout, sets the name and the overall score, and, when the trader has dimension
 * scores, feeds them to the radar chart and adds one row per dimension. gradeText formats every
 * score shown.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.controller.fristpage.RegulatorController;
import com.braredex.foreignexchangeeye.entity.trader.merge.TraderFirst;
import com.braredex.foreignexchangeeye.view.widget.RadarChartView;

import java.util.List;

/**
 * The sky-eye score tab of SkyEyeGradeRoundActivity: the trader's overall score, the radar chart
 * of its dimensions and each dimension's score and rule, from the "traderBean" argument.
 */
public class SkyEyeGradeRoundFragment extends Fragment {

    /**
     * The bundle is stored as is; without a "traderBean" entry the tab shows only its bare layout.
     */
    public static SkyEyeGradeRoundFragment newInstance(Bundle bundle) {
        SkyEyeGradeRoundFragment fragment = new SkyEyeGradeRoundFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sky_eye_grade_round, container, false);
        TraderFirst.ContentBean.ResultBean.TraderBean trader = getArguments() == null ? null
                : (TraderFirst.ContentBean.ResultBean.TraderBean) getArguments().getSerializable("traderBean");
        // With no trader the inflated layout is returned untouched. Otherwise the name line is the
        // English name followed directly by the Chinese name, with a missing half treated as
        // empty; e.g. English "ABC" and no Chinese name give "ABC".
        if (trader == null) {
            return view;
        }
        ((TextView) view.findViewById(R.id.sky_round_name)).setText(
                (TextUtils.isEmpty(trader.getEnglishName()) ? "" : trader.getEnglishName())
                        + (TextUtils.isEmpty(trader.getChineseName()) ? "" : trader.getChineseName()));
        TextView tvScore = view.findViewById(R.id.sky_round_score);
        // The score font is loaded from the app assets on each view creation.
        tvScore.setTypeface(Typeface.createFromAsset(inflater.getContext().getAssets(), "fonts/DIN-Medium.otf"));
        tvScore.setText(gradeText(trader.getScore()));
        List<TraderFirst.ContentBean.ResultBean.TraderBean.ScoresBean> scores = trader.getScores();
        // A null or empty score list skips both the radar chart and the rule rows, while the
        // overall score stays shown.
        if (scores != null && !scores.isEmpty()) {
            ((RadarChartView) view.findViewById(R.id.sky_round_chart)).setTextData(scores, trader.getScore());
            LinearLayout rules = view.findViewById(R.id.sky_round_rules);
            for (TraderFirst.ContentBean.ResultBean.TraderBean.ScoresBean score : scores) {
                // Inflating with the container but without attaching lets each row take the
                // container's layout params before addView places it.
                View row = inflater.inflate(R.layout.item_sky_eye_list, rules, false);
                ((TextView) row.findViewById(R.id.tv_sky_eye_index_name)).setText(score.getDimension() + "  " + gradeText(score.getScore()));
                ((TextView) row.findViewById(R.id.tv_sky_eye_index_content)).setText(score.getRule());
                // Rows are added to a freshly inflated container, so a recreated view starts again
                // from an empty rule list.
                rules.addView(row);
            }
        }
        return view;
    }

    /** Scores at or below 0.000001 read "0.00", as on the sky-eye score page. */
    private static String gradeText(double score) {
        // For example 0 or 0.0000005 gives "0.00", while 8.5 goes to
        // RegulatorController.getGradeStr.
        return score > 0.000001 ? RegulatorController.getGradeStr(score) : "0.00";
    }
}
