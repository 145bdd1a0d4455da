/*
 * Builds the trading-environment tab from three arguments written by newInstance: the rating
 * result, the trader code and the TraderBean. onCreateView binds the views, reads the arguments
 * back and calls showResult, which fills the level, up to four rated items and up to four costs.
 * screenShot renders the scrolled content to a JPEG in the cache and opens it in MyPhotoActivity.
 * The question mark and the rating explanation open SkyEyeGradeActivity for the same trader.
 * onDestroyView releases the binding.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader.rate;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.entity.trader.merge.TraderFirst;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.view.firstpage.trader.MyPhotoActivity;
import com.braredex.foreignexchangeeye.view.firstpage.trader.SkyEyeGradeActivity;
import com.libs.view.optional.widget.ProgressWaveView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The trading-environment tab of SkyEyeGradeRoundActivity: the trader's environment level, its
 * rated items and trading costs. Views are bound by TraderRateFragment_ViewBinding.
 */
public class TraderRateFragment extends Fragment {

    TraderRateView trvTraderRate;
    TextView tvTraderRateLevelTitle;
    TextView tvTraderRateLevel;
    TextView tvTraderRateLevelType;
    TextView tvTraderRateTitle1;
    TextView tvTraderRateTitle2;
    TextView tvTraderRateTitle3;
    TextView tvTraderRateTitle4;
    TextView tvTraderRate1;
    TextView tvTraderRate2;
    TextView tvTraderRate3;
    TextView tvTraderRate4;
    TextView tvTraderRateBottomTitle1;
    TextView tvTraderRateBottomTitle2;
    TextView tvTraderRateBottomTitle3;
    TextView tvTraderRateBottomTitle4;
    LinearLayout llTraderRateBottom1;
    ImageView ivTraderTraderRate1Level;
    LinearLayout llTraderRateBottom2;
    ImageView ivTraderTraderRate2Level;
    LinearLayout llTraderRateBottom3;
    ImageView ivTraderTraderRate3Level;
    LinearLayout llTraderRateBottom4;
    ImageView ivTraderTraderRate4Level;
    ScrollView nsvTraderRate;
    ProgressWaveView traderRateWaveSlip;
    TextView traderRateScoreSlip;
    ProgressWaveView traderRateWavePoint;
    TextView traderRateScorePoint;
    ProgressWaveView traderRateWaveHang;
    TextView traderRateScoreHang;
    ProgressWaveView traderRateWaveGe;
    TextView traderRateScoreGe;
    TextView slipName;
    TextView pointName;
    TextView hangName;
    TextView geName;

    /**
     * This is set in onCreateView and cleared in onDestroyView, so a second unbind is skipped.
     */
    private Unbinder unbinder;
    private TraderRateResponse.ContentBean.ResultBean result;
    /**
     * This is used only to name the screenshot file; a null code gives the name
     * "trader_rate_null.jpg".
     */
    private String traderCode;
    /**
     * When this is null, the explanation taps do nothing.
     */
    private TraderFirst.ContentBean.ResultBean.TraderBean traderBean;

    /**
     * The result and the TraderBean must be Serializable because they travel in the argument
     * bundle, which is also restored when the fragment is recreated.
     */
    public static TraderRateFragment newInstance(TraderRateResponse.ContentBean.ResultBean result, String traderCode,
                                                 TraderFirst.ContentBean.ResultBean.TraderBean traderBean) {
        Bundle args = new Bundle();
        args.putSerializable("result", result);
        args.putString("traderCode", traderCode);
        args.putSerializable("traderBean", traderBean);
        TraderRateFragment fragment = new TraderRateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trader_rate, container, false);
        // This binds to the freshly inflated view, so every field below is set before showResult
        // reads it.
        unbinder = ButterKnife.bind(this, view);
        Bundle args = getArguments();
        // Without arguments all three fields stay null, and showResult returns at once.
        if (args != null) {
            result = (TraderRateResponse.ContentBean.ResultBean) args.getSerializable("result");
            traderCode = args.getString("traderCode");
            traderBean = (TraderFirst.ContentBean.ResultBean.TraderBean) args.getSerializable("traderBean");
        }
        showResult();
        return view;
    }

    /**
     * Fills the views from the result, doing nothing if there is no result.
     */
    private void showResult() {
        if (result == null) {
            return;
        }
        tvTraderRateLevel.setText(result.getLevel());
        tvTraderRateLevelType.setText(result.getLevelType());
        // The four title, score, bottom-title and bottom arrays share one index, so item i lands
        // in slot i of each.
        TextView[] titles = {tvTraderRateTitle1, tvTraderRateTitle2, tvTraderRateTitle3, tvTraderRateTitle4};
        TextView[] scores = {tvTraderRate1, tvTraderRate2, tvTraderRate3, tvTraderRate4};
        TextView[] bottomTitles = {tvTraderRateBottomTitle1, tvTraderRateBottomTitle2, tvTraderRateBottomTitle3, tvTraderRateBottomTitle4};
        LinearLayout[] bottoms = {llTraderRateBottom1, llTraderRateBottom2, llTraderRateBottom3, llTraderRateBottom4};
        List<TraderRateResponse.ContentBean.ResultBean.RateItem> items = result.getItems();
        for (int i = 0; i < titles.length; i++) {
            // A missing list or a short one leaves the later slots empty; e.g. with two items,
            // slots 0 and 1 are filled and slots 2 and 3 keep the layout's text.
            TraderRateResponse.ContentBean.ResultBean.RateItem item = items != null && i < items.size() ? items.get(i) : null;
            if (item != null) {
                titles[i].setText(item.getName());
                scores[i].setText(item.getScore());
                // The item's description goes into the first child of the matching bottom block,
                // so each of those four layouts must start with a TextView.
                bottomTitles[i].setText(item.getName());
                ((TextView) bottoms[i].getChildAt(0)).setText(item.getDesc());
            }
        }
        TextView[] costNames = {slipName, pointName, hangName, geName};
        TextView[] costScores = {traderRateScoreSlip, traderRateScorePoint, traderRateScoreHang, traderRateScoreGe};
        List<TraderRateResponse.ContentBean.ResultBean.RateItem> costs = result.getCosts();
        // The bound is the smaller of the list size and four; e.g. five costs fill all four slots
        // and drop the fifth, while two costs leave the last two untouched.
        for (int i = 0; costs != null && i < Math.min(costs.size(), costNames.length); i++) {
            costNames[i].setText(costs.get(i).getName());
            costScores[i].setText(costs.get(i).getScore());
        }
    }

    /** Draws the whole scrolled content into a picture and opens it on the save/share screen. */
    public void screenShot() {
        // This returns before the view exists or after onDestroyView has unbound the fields, since
        // the scroll view is then null.
        if (nsvTraderRate == null || nsvTraderRate.getChildCount() == 0) {
            return;
        }
        View content = nsvTraderRate.getChildAt(0);
        // A zero-sized content view means it has not been laid out yet, and a bitmap of that size
        // cannot be created.
        if (content.getWidth() == 0 || content.getHeight() == 0) {
            return;
        }
        // The full child is drawn, not just the visible part of the scroll view, so content
        // scrolled out of view is captured too.
        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // RGB_565 has no alpha channel, so areas left transparent would come out black without
        // this white fill.
        canvas.drawColor(Color.WHITE);
        content.draw(canvas);
        // The name depends only on the trader code, so a later screenshot of the same trader
        // overwrites the earlier file.
        File file = new File(requireContext().getCacheDir(), "trader_rate_" + traderCode + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // A write failure shows a toast and returns before the photo screen opens.
            DUtils.toastShow("截图失败");
            return;
        } finally {
            // The bitmap is freed whether or not the write succeeded; it is not needed after
            // compressing.
            bitmap.recycle();
        }
        // MyPhotoActivity receives only the file's absolute path under "filepath".
        startActivity(new Intent(getContext(), MyPhotoActivity.class).putExtra("filepath", file.getAbsolutePath()));
    }

    /**
     * The question mark and the rating explanation open the score explanation page for this
     * trader. The history and item views name no screen the project holds.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        // Either view works only when a TraderBean arrived in the arguments.
        if ((id == R.id.ll_pingfen_shuoming || id == R.id.iv_trader_rate_question) && traderBean != null) {
            Bundle bundle = new Bundle();
            // The target screen reads the trader from a bundle stored under "SkyEyeGradle", and
            // that same key is used for the extra.
            bundle.putSerializable("SkyEyeGradle", traderBean);
            startActivity(new Intent(getContext(), SkyEyeGradeActivity.class).putExtra("SkyEyeGradle", bundle));
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound view fields, so methods called after this point see null
        // views.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
