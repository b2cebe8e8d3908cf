/*
 * Shows a list of tags as wrapped rows of small labels inside a TagFlowLayout, filled either from
 * article tags or from playlet tags. Each constructor inflates the same layout and finds the flow
 * layout, after which setData or setPlayletTagData copies the given list into its own field and
 * installs a new adapter that builds one label per tag. Colors come from hex strings on each tag,
 * and a style flag chooses between a filled label with white text and a white label with colored
 * text. Only the playlet path installs a tap listener, and that listener reads the shared
 * playletTags field.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.common.util.CollectionUtils;
import com.jalvilia.net.response.ArticleTag;
import com.jalvilia.net.response.PlayletTag;
import com.pointsculture.fundrama.R;
import com.belsavan.ad.utils.ScreenUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import eventbus.EventTracker;

public class TagView extends RelativeLayout {
    public TagFlowLayout tagFlowLayout;

    /**
     * Copies of the last lists passed to setData and setPlayletTagData; each method clears and
     * refills only its own list.
     */
    public List<ArticleTag> articleTags = new ArrayList<>();
    public List<PlayletTag> playletTags = new ArrayList<>();

    public TagView(Context context) {
        super(context);
        initView();
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Inflating with this as root attaches the layout's children to this view, so the lookup on
     * the returned root finds the flow layout; every other method needs tagFlowLayout to be set
     * here.
     */
    public final void initView() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        ViewGroup rootView = (ViewGroup) mInflater.inflate(R.layout.view_tag, this);
        tagFlowLayout = rootView.findViewById(R.id.tag_flowLayout);

    }

    public void setData(List<ArticleTag> tags) {
        try {
            // A null or empty list becomes a new empty list, so addAll and the adapter get a
            // non-null list and the flow layout shows no tags.
            if (CollectionUtils.isEmpty(tags)) {
                tags = new ArrayList<>();
            }
            articleTags.clear();
            articleTags.addAll(tags);
            // A new adapter replaces any earlier one, including one from setPlayletTagData, but
            // the tap listener set there stays and keeps reading playletTags.
            tagFlowLayout.setAdapter(new TagAdapter<ArticleTag>(tags) {

                @Override
                public View getView(FlowLayout parent, int position, ArticleTag s) {
                    return createArticleTagView(parent, position, s);
                }

                private View createArticleTagView(FlowLayout parent, int position, ArticleTag t) {
                    LayoutInflater mInflater = LayoutInflater.from(getContext());
                    // Inflated with attachToRoot false so the flow layout's layout parameters
                    // apply while the adapter decides where the view is added.
                    View tv = mInflater.inflate(R.layout.view_tv2, tagFlowLayout, false);
                    TextView tvTag = tv.findViewById(R.id.tv_tag);
                    tvTag.setText(t.getLabelName());

                    try {
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setCornerRadius(ScreenUtils.dip2px(getContext(), 2.0F));
                        // displayStyle 1 gives a filled label, with stroke and fill in the tag
                        // color and white text; any other value gives a white label with a 1 px
                        // colored border and colored text.
                        if (t.getDisplayStyle() == 1) {
                            // If the tag color string cannot be parsed, the exception is caught
                            // below and the label keeps its text but also the layout's default
                            // background and text color.
                            drawable.setStroke(1, Color.parseColor(t.getLabalColor()));
                            drawable.setColor(Color.parseColor(t.getLabalColor()));
                            tvTag.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.white));
                        } else {
                            drawable.setStroke(1, Color.parseColor(t.getLabalColor()));
                            drawable.setColor(Color.parseColor("#ffffff"));
                            tvTag.setTextColor(Color.parseColor(t.getLabalColor()));
                        }
                        tvTag.setBackgroundDrawable(drawable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return tvTag;
                }

            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setPlayletTagData(List<PlayletTag> tags) {
        try {
            if (CollectionUtils.isEmpty(tags)) {
                tags = new ArrayList<>();
            }
            playletTags.clear();
            playletTags.addAll(tags);

            // The listener indexes playletTags by the tapped position, which lines up with the
            // adapter because both hold the same tags from this call.
            tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The bounds check keeps a stale position from throwing; only a tag with
                    // tagType 1 posts the show_Rank event, with an empty payload, and true is
                    // returned for every tap.
                    if (playletTags.size() > position && position >= 0 && 1 == playletTags.get(position).getTagType()) {
                        EventTracker.get("show_Rank").post("");
                    }
                    return true;
                }
            });

            tagFlowLayout.setAdapter(new TagAdapter<PlayletTag>(tags) {

                @Override
                public View getView(FlowLayout parent, int position, PlayletTag s) {
                    return createPlayletTagView(parent, position, s);
                }

                private View createPlayletTagView(FlowLayout parent, int position, PlayletTag t) {
                    // tagType 1 uses its own layout, appends " >" to the name and skips the
                    // drawable styling below.
                    if (1 == t.getTagType()) {
                        LayoutInflater mInflater = LayoutInflater.from(getContext());
                        View tv = mInflater.inflate(R.layout.view_tag_home_rank, tagFlowLayout, false);
                        TextView tvTag = tv.findViewById(R.id.tv_tag);
                        tvTag.setText(t.getTagName() + " >");
                        return tvTag;
                    }


                    LayoutInflater mInflater = LayoutInflater.from(getContext());
                    View tv = mInflater.inflate(R.layout.view_tag_home, tagFlowLayout, false);
                    TextView tvTag = tv.findViewById(R.id.tv_tag);
                    tvTag.setText(t.getTagName());

                    try {
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setCornerRadius(ScreenUtils.dip2px(getContext(), 2.0F));
                        // frameStyle 1 fills with the font color and uses white text; otherwise
                        // the fill is white with no stroke and the text takes the font color. A
                        // parse failure is caught and leaves the defaults.
                        if (t.getFrameStyle() == 1) {
                            drawable.setStroke(1, Color.parseColor(t.getFontStyle()));
                            drawable.setColor(Color.parseColor(t.getFontStyle()));
                            tvTag.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.white));
                        } else {
                            drawable.setColor(Color.parseColor("#ffffff"));
                            tvTag.setTextColor(Color.parseColor(t.getFontStyle()));
                        }
                        tvTag.setBackgroundDrawable(drawable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return tvTag;
                }

            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
