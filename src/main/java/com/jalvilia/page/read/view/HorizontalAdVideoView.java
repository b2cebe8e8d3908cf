/*
 * Reader banner that offers a rewarded video. initView inflates view_ad_video2 and wires the watch
 * button. setData then fills in the introduction and applies day or night styling by choosing
 * which cover image is visible and swapping backgrounds and text colours. A tap that passes the
 * click throttle has an effect only when the view sits in ReadActivity: it sets that activity's
 * flag to 3 and posts a REWARD_AD event on the rewardevent channel.
 */
package com.jalvilia.page.read.view;

import readevent.ReadEventParams;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.util.ClickThrottle;
import com.pointsculture.fundrama.R;

import eventbus.EventTracker;

public class HorizontalAdVideoView extends RelativeLayout {

    public android.widget.ImageView dayCover, nightCover;
    public RelativeLayout adLayout;
    public TextView tvWatchAd;
    public TextView tvInfo;

    public HorizontalAdVideoView(Context context) {
        super(context);
        initView();
    }

    public HorizontalAdVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HorizontalAdVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_ad_video2, this);
        tvInfo  = view.findViewById(R.id.tv_info1);
        nightCover = view.findViewById(R.id.iv_cover2);
        dayCover = view.findViewById(R.id.iv_cover);
        adLayout=view.findViewById(R.id.rl_ad);
        tvWatchAd = view.findViewById(R.id.tv_watch_ad_video);

        tvWatchAd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When checkDefaultClick returns true, the tap is dropped before anything else
                // runs.
                if(ClickThrottle.checkDefaultClick()){
                    return;
                }
                try{
                    // Outside ReadActivity the tap does nothing. Anything these calls throw is
                    // printed and swallowed, so a tap never propagates an exception.
                    if(getContext() instanceof ReadActivity){
                        ReadActivity.Companion.setFlag(3);
                        EventTracker.with("rewardevent").post(new ReadEventParams(ReadEventParams.REWARD_AD));
                        return;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Colours and covers are set only here, so this must be called after construction for the
     * theme to apply. The reading mode is checked on every call, so calling it again after a
     * day/night switch restyles the view. An exception partway through is printed and swallowed,
     * which can leave the view partly styled.
     */
    public void setData(String introduction){
        try{
            tvInfo.setText(introduction);
            if(ReadSettingUtil.INSTANCE.isDay()){
                adLayout.setBackgroundResource(R.drawable.bg_view_ad_video_big);
                dayCover.setVisibility(VISIBLE);
                nightCover.setVisibility(GONE);
                tvWatchAd.setBackgroundResource(R.drawable.bg_watch_video_big);
                tvWatchAd.setTextColor(Color.parseColor("#633F00"));
                tvInfo.setTextColor(Color.parseColor("#7E4309"));

            }else{
                adLayout.setBackgroundResource(R.drawable.bg_view_ad_video_night);
                dayCover.setVisibility(GONE);
                nightCover.setVisibility(VISIBLE);
                tvWatchAd.setBackgroundResource(R.drawable.bg_watch_video_big_night);
                tvWatchAd.setTextColor(Color.parseColor("#A3A3A3"));
                tvInfo.setTextColor(Color.parseColor("#D5B581"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }



    }
}
