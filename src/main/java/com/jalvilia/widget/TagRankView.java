/*
 * Shows a list of tags as styled labels wrapped by a flow layout. The constructors inflate the
 * container layout into this view; setData then keeps a copy of the list and installs an adapter
 * that builds one label per tag. Each label gets a 2 dp rounded background whose 1 px stroke uses
 * the tag's colour string, filled with that colour and given white text when the frame style is 1,
 * or filled white with coloured text otherwise.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.common.util.CollectionUtils;
import com.jalvilia.net.response.PlayletTag;
import com.pointsculture.fundrama.R;
import com.belsavan.ad.utils.ScreenUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class TagRankView extends RelativeLayout {
    public TagFlowLayout flowLayout;
    /**
     * Copy of the last list passed to setData.
     */
    public List<PlayletTag> tags = new ArrayList<>();

    public TagRankView(Context context) {
        super(context);
        initFlowLayout();
    }

    public TagRankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFlowLayout();
    }

    public TagRankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFlowLayout();
    }

    public final void initFlowLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With this view as root the layout is attached here and the root is returned, so the
        // lookup searches this view.
        View popLayout = inflater.inflate(R.layout.view_tag, this);
        flowLayout = popLayout.findViewById(R.id.tag_flowLayout);
    }

    public void setData(List<PlayletTag> list) {
        try {
            // Null or empty input becomes an empty list, which clears the labels instead of
            // failing.
            if (CollectionUtils.isEmpty(list)) {
                list = new ArrayList<>();
            }
            tags.clear();
            tags.addAll(list);
            // The adapter is given the normalized list itself, not tags.
            flowLayout.setAdapter(new TagAdapter<PlayletTag>(list) {
                @Override
                public View getView(FlowLayout parent, int position, PlayletTag data) {
                    return createTagView(parent, position, data);
                }

                private View createTagView(FlowLayout parent, int position, PlayletTag data) {
                    LayoutInflater tagInflater = LayoutInflater.from(TagRankView.this.getContext());
                    View tagLayout = tagInflater.inflate(R.layout.view_tv2, flowLayout, false);
                    TextView tv_tag = tagLayout.findViewById(R.id.tv_tag);
                    tv_tag.setText(data.getTagName());
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    try {
                        // 圆角大小设置
                        float cornerRadiusPx = ScreenUtils.dip2px(getContext(), 2.0F);
                        gradientDrawable.setCornerRadius(cornerRadiusPx);
                        if (data.getFrameStyle() == 1) {
                            // Color.parseColor throws on a string it cannot parse; the catch below
                            // then leaves the label with its text set but without this background
                            // or colour.
                            gradientDrawable.setStroke(1, Color.parseColor(data.getFontStyle()));
                            gradientDrawable.setColor(Color.parseColor(data.getFontStyle()));
                            tv_tag.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.white));
                        } else {
                            gradientDrawable.setStroke(1, Color.parseColor(data.getFontStyle()));
                            gradientDrawable.setColor(Color.parseColor("#ffffff"));
                            tv_tag.setTextColor(Color.parseColor(data.getFontStyle()));
                        }
                        tv_tag.setBackgroundDrawable(gradientDrawable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return tv_tag;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
