/*
 * Shows a two-tab screen of card records for one task: a ViewPager holding two CardRecordFragment
 * pages, with a MagicIndicator tab strip whose titles come from string resources. The task id
 * arrives as the "taskId" intent extra, which createIntent writes and initView reads before
 * running bindViews, initTitle and initListener in that order. The titles list filled in bindViews
 * is shared with CardRecordNavigatorAdapter, so its order must match the order of the fragments.
 * Callers open the screen through start, which goes through logAndStartActivity.
 */
package com.jalvilia.page.wordCollectTask.record;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.example.mvvm.base.BaseActivity;
import com.jalvilia.storyon.databinding.ActivityCardRecordBinding;
import com.jalvilia.util.TitleBarLayout;
import com.jalvilia.widget.dialog.BaseFragmentAdapter;
import com.pointsculture.fundrama.R;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CardRecordActivity extends BaseActivity<ActivityCardRecordBinding> {
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;

    /**
     * Raw lists: titles holds the strings read in bindViews and fragments the pages built in
     * initListener, and index i of one pairs with index i of the other.
     */
    public List titles = new ArrayList();
    public List fragments = new ArrayList();
    public BaseFragmentAdapter fragmentAdapter;
    public CardRecordNavigatorAdapter navigatorAdapter;
    public TitleBarLayout titleBar;

    public String taskId;

    private void bindViews() {
        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager = findViewById(R.id.vp_comment);
        titles.add(getResources().getString(R.string.received_card));
        titles.add(getResources().getString(R.string.card_sent));
    }

    private void initListener() {
        // Positions 0 and 1 go to newInstance together with taskId, so page 0 sits under the first
        // title added in bindViews and page 1 under the second.
        fragments.add(CardRecordFragment.Companion.newInstance(0, taskId));
        fragments.add(CardRecordFragment.Companion.newInstance(1, taskId));
        fragmentAdapter = new BaseFragmentAdapter(fragments, getSupportFragmentManager());
        viewPager.setAdapter(fragmentAdapter);
        magicIndicator.canScrollHorizontally(1);
        CommonNavigator commonNavigator = new CommonNavigator(getApplicationContext());
        // Adjust mode spreads the titles across the navigator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        navigatorAdapter = new CardRecordNavigatorAdapter(getApplicationContext(), titles, viewPager);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page-change callbacks to the indicator, so a swipe moves
        // the underline and updates the title colors.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        fragmentAdapter.notifyDataSetChanged();
    }

    private void initTitle() {
        titleBar = new TitleBarLayout(this);
        titleBar.titleView.setText(getResources().getString(R.string.card_record));
        titleBar.leftIcon.setOnClickListener(v -> finish());
        titleBar.leftIcon.setImageResource(R.drawable.back);
        titleBar.leftIcon.setVisibility(View.VISIBLE);
    }


    public static Intent createIntent(Context context, String taskId) {
        Intent intent = new Intent(context, CardRecordActivity.class);
        intent.putExtra("taskId", taskId);
        return intent;
    }

    public static void start(Context context, String taskId) {
        logAndStartActivity(context, createIntent(context, taskId));
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void logAndStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_card_record;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // bindViews has to run before initListener, because initListener reads viewPager,
        // magicIndicator and the titles list that bindViews fills.
        taskId = getIntent().getStringExtra("taskId");
        bindViews();
        initTitle();
        initListener();
        // With a null or empty taskId the pages and tabs are still built first, and this check
        // only closes the screen afterwards.
        if (taskId == null || taskId.isEmpty()) {
            finish();
        }
    }
}
