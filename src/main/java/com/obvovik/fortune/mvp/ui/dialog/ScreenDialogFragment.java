/*
 * Shows a filter dialog with two grids of options, budget and circle, and reports the chosen
 * positions to a listener on confirm. Option lists come from a DialogCache named "dialog_screen",
 * and the last chosen positions come from SharedPrefUtils, so the grids open with the previous
 * choice highlighted. A tap on a grid updates both the adapter highlight and the matching index
 * field. Confirm passes both indexes to OnScreenListener and dismisses, while cancel only
 * dismisses; each button also logs a MobclickAgent event. setOnDialogListener is expected to be
 * called before confirm is tapped.
 */
package com.obvovik.fortune.mvp.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.obvovik.fortune.R;
import com.obvovik.fortune.mvp.ui.adapter.DialogItemAdapter;
import com.obvovik.fortune.utils.commonutils.DialogCache;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;

import java.util.ArrayList;
import java.util.List;

public class ScreenDialogFragment extends DialogFragment {

    @BindView(R.id.budget_gridview)
    GridView mBudgetGridview;
    @BindView(R.id.circle_gridview)
    GridView mCircleGridview;
    @BindView(R.id.screen_canale)
    TextView mScreenCanale;
    @BindView(R.id.screen_ok)
    TextView mScreenOk;

    Unbinder unbinder;
    /**
     * The same list instance is handed to the adapter in loadData, so it is cleared and refilled
     * rather than replaced.
     */
    private List<String>budgetList=new ArrayList<>();
    private List<String>circleList=new ArrayList<>();
    DialogItemAdapter budgetAdapter;
    DialogItemAdapter circleAdapter;
    /**
     * Position in budgetList of the highlighted option. It starts from the saved preference,
     * follows grid taps, and is reported unchanged on confirm.
     */
    int budgetSelected=0;
    int circleSelected=0;
    private OnScreenListener dialogListener;
    DialogCache cache;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.screen_dialog_fragment);
        dialog.setCanceledOnTouchOutside(false);
        unbinder = ButterKnife.bind(this, dialog);
        loadData();
        return dialog;
    }

    private void loadData() {
        cache = new DialogCache(getActivity(), "dialog_screen");
        List<String> budgets = cache.getList("dialog_budget");
        List<String> circles = cache.getList("dialog_circle");

        // A null or empty cached list leaves budgetList as it was, which on a new fragment means
        // empty.
        if(budgets!=null&&budgets.size()>0){
            budgetList.clear();
            budgetList.addAll(budgets);
        }

        if(circles!=null&&circles.size()>0){
            circleList.clear();
            circleList.addAll(circles);
        }

        budgetAdapter=new DialogItemAdapter(getActivity(),budgetList);
        circleAdapter=new DialogItemAdapter(getActivity(),circleList);

        // A missing key reads as 0, the first item. This method reads these keys but does not
        // write them.
        int budget = SharedPrefUtils.getInstance(getActivity()).getInt("screen_budget", 0);
        int circle = SharedPrefUtils.getInstance(getActivity()).getInt("screen_circle", 0);

        budgetSelected=budget;
        circleSelected=circle;
        //设置上次筛选的结果
        mBudgetGridview.setAdapter(budgetAdapter);
        mCircleGridview.setAdapter(circleAdapter);
        // The highlight is set after setAdapter, so each grid shows the saved position as soon as
        // it is populated.
        budgetAdapter.setSelectedPosition(budget);
        circleAdapter.setSelectedPosition(circle);
        mBudgetGridview.setOnItemClickListener(BudgetItemClickListener.create(this));
        mCircleGridview.setOnItemClickListener(CircleItemClickListener.create(this));
    }

    /**
     * Handles a tap on the budget grid by moving the adapter highlight and storing the position
     * for confirm; parent, itemView and id are not used.
     */
    void onBudgetItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        budgetAdapter.setSelectedPosition(position);
        budgetSelected = position;
    }

    /**
     * Same as onBudgetItemClick, but for the circle grid and circleSelected.
     */
    void onCircleItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        circleAdapter.setSelectedPosition(position);
        circleSelected = position;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Both button ids land here, and view.getId() picks the branch. Confirm reads the current
     * indexes before dismissing, so the listener sees the latest taps.
     */
    @OnClick({R.id.screen_canale, R.id.screen_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.screen_canale:
                //取消
                MobclickAgent.onEvent(getActivity(),"tasklist_screen_cancel");//------------统计
                dismiss();
                break;
            case R.id.screen_ok:
                //筛选
                MobclickAgent.onEvent(getActivity(),"tasklist_screen_ok");//------------统计
                dialogListener.onScreenConfirm(budgetSelected,circleSelected);
                dismiss();
                break;
        }
    }
    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    public void setOnDialogListener(OnScreenListener listener) {
        dialogListener = listener;
    }

    public static abstract interface OnScreenListener{

        public void onScreenConfirm(int budgetSelected, int circleSelected);

    }
}
