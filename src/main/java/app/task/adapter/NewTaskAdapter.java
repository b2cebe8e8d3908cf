/*
 * Binds one row of a task list as an ItemViewDelegate that claims every item. convert hands each
 * item to bindTaskItem, which fills the reward label and title. It then picks label, icon and
 * title styling from taskState. It picks backgrounds for the left and right connector views from
 * both taskState and the row's position in items. The items list is used only for its size, to
 * tell the first and last rows from middle ones, so it has to match the list whose positions are
 * being bound.
 */
package app.task.adapter;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvilia.page.task.net.QueryUserMyNewTaskWapResponse;
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapResponse.NewTaskItem;
import com.pointsculture.fundrama.R;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * <p>NewTaskItem的适配器类。
 */

public class NewTaskAdapter implements ItemViewDelegate<QueryUserMyNewTaskWapResponse.NewTaskItem> {

    /**
     * Used only to resolve colors and drawables while binding.
     */
    public Context context;
    /**
     * Read only for its size in bindTaskItem; when null, all state and connector styling is
     * skipped and only the gold and title texts are set.
     */
    public List<QueryUserMyNewTaskWapResponse.NewTaskItem> items;

    public NewTaskAdapter(Context context, List<QueryUserMyNewTaskWapResponse.NewTaskItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_new_task_item_layout;
    }

    @Override
    public boolean isForViewType(NewTaskItem item, int position) {
        // isForItem is public and non-final, so a subclass overriding it changes which items this
        // delegate claims.
        return isForItem(item, position);
    }

    @Override
    public void convert(ViewHolder holder, NewTaskItem t, int position) {
        bindTaskItem(holder, t, position);
    }
    /**
     * 判断是否是当前适配器类
     */
    public boolean isForItem(NewTaskItem item, int position) {
        // Accepts every item regardless of its content or position.
        return true;
    }

    public void bindTaskItem(ViewHolder holder, NewTaskItem item, int position) {
        TextView tv_new_task_gold = holder.getView(R.id.tv_new_task_gold);
        View v_triangle = holder.getView(R.id.v_new_task_triangle);
        View v_left_new_task = holder.getView(R.id.v_left_new_task);
        ImageView iv_new_task_state = holder.getView(R.id.iv_new_task_state);
        View v_right_new_task = holder.getView(R.id.v_right_new_task);
        TextView tv_new_task_name = holder.getView(R.id.tv_new_task_name);

        // TextUtils.isEmpty treats null and "" alike, so a missing reward hides both the label and
        // its triangle pointer. The else branch also clears the text, because recycled row views
        // could still hold an earlier item's amount.
        if (!TextUtils.isEmpty(item.gold)) {
            tv_new_task_gold.setText(item.gold);
            tv_new_task_gold.setVisibility(View.VISIBLE);
            v_triangle.setVisibility(View.VISIBLE);
        } else {
            tv_new_task_gold.setText("");
            tv_new_task_gold.setVisibility(View.GONE);
            v_triangle.setVisibility(View.GONE);
        }
        // A null or empty title becomes "", so the name view is always overwritten on each bind.
        tv_new_task_name.setText(!TextUtils.isEmpty(item.tasktitle) ? item.tasktitle : "");
        if (items != null) {
            // States 1, 2 and 3 each get their own label, triangle, icon and title resources, and
            // 4 and 5 reuse exactly the resources of 3. Any other taskState matches no branch, so
            // these views keep whatever styling they already carry.
            if (item.taskState == 1) {
                tv_new_task_gold.setTextColor(ContextCompat.getColor(context, R.color.color9F9F9F));

                tv_new_task_gold.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_gray));
                v_triangle.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_triangle_down_gray));
                iv_new_task_state.setImageResource(R.drawable.icon_gold_gray);
                tv_new_task_name.setTextColor(ContextCompat.getColor(context, R.color.colorC3C3C3));
            } else if (item.taskState == 2) {
                tv_new_task_gold.setTextColor(ContextCompat.getColor(context, com.belsavan.easyad.R.color.color_white_ffffff));

                tv_new_task_gold.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_yellow));
                v_triangle.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_triangle_down_yellow));
                iv_new_task_state.setImageResource(R.drawable.icon_gold);
                tv_new_task_name.setTextColor(ContextCompat.getColor(context, R.color.colorB55D32));
            } else if (item.taskState == 3) {
                tv_new_task_gold.setTextColor(ContextCompat.getColor(context, R.color.colorBA7452));

                tv_new_task_gold.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_pink));
                v_triangle.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_triangle_down_pink));
                iv_new_task_state.setImageResource(R.drawable.icon_gold_pink);
                tv_new_task_name.setTextColor(ContextCompat.getColor(context, R.color.colorD9B4A2));
            } else if (item.taskState == 4 || item.taskState == 5) {
                tv_new_task_gold.setTextColor(ContextCompat.getColor(context, R.color.colorBA7452));

                tv_new_task_gold.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_pink));
                v_triangle.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_triangle_down_pink));
                iv_new_task_state.setImageResource(R.drawable.icon_gold_pink);
                tv_new_task_name.setTextColor(ContextCompat.getColor(context, R.color.colorD9B4A2));
            }

            // Middle rows color both connectors from one state table, while the first and last
            // rows swap one side for a drawable. Example with five items: positions 1 to 3 take
            // this branch, 0 takes the next, 4 takes the final else. With one item, position 0 is
            // also the last index, and the position == 0 branch wins.
            if (position != 0 && position != items.size() - 1) {
                if (item.taskState == 1) {
                    v_left_new_task.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
                    v_right_new_task.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
                } else if (item.taskState == 2) {
                    v_left_new_task.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
                    v_right_new_task.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
                } else if (item.taskState == 3) {
                    // State 3 splits the row: its left connector matches states 1 and 2, its right
                    // one matches states 4 and 5.
                    v_left_new_task.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
                    v_right_new_task.setBackground(ContextCompat.getDrawable(context, com.belsavan.easyad.R.color.color_f5f5f5));
                } else if (item.taskState == 4 || item.taskState == 5) {
                    v_left_new_task.setBackground(ContextCompat.getDrawable(context, com.belsavan.easyad.R.color.color_f5f5f5));
                    v_right_new_task.setBackground(ContextCompat.getDrawable(context, com.belsavan.easyad.R.color.color_f5f5f5));
                }
            } else if (position == 0) {
                // On the first row the left connector gets a drawable instead of a plain color;
                // states 4 and 5 use a different drawable than states 1 to 3.
                if (item.taskState == 1) {
                    v_left_new_task.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow));
                    v_right_new_task.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
                } else if (item.taskState == 2) {
                    v_left_new_task.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow));
                    v_right_new_task.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
                } else if (item.taskState == 3) {
                    v_left_new_task.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow));
                    v_right_new_task.setBackground(ContextCompat.getDrawable(context, com.belsavan.easyad.R.color.color_f5f5f5));
                } else if (item.taskState == 4 || item.taskState == 5) {
                    v_left_new_task.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_pink));
                    v_right_new_task.setBackground(ContextCompat.getDrawable(context, com.belsavan.easyad.R.color.color_f5f5f5));
                }
            } else {
                // Only the last row of a list with two or more items reaches here; the right
                // connector gets a drawable, with state 3 sharing the one used by 4 and 5 while 1
                // and 2 use the other.
                if (item.taskState == 1) {
                    v_left_new_task.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
                    v_right_new_task.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow));
                } else if (item.taskState == 2) {
                    v_left_new_task.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
                    v_right_new_task.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow));
                } else if (item.taskState == 3) {
                    v_left_new_task.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
                    v_right_new_task.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_pink));
                } else if (item.taskState == 4 || item.taskState == 5) {
                    v_left_new_task.setBackground(ContextCompat.getDrawable(context, com.belsavan.easyad.R.color.color_f5f5f5));
                    v_right_new_task.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_pink));
                }
            }
        }

    }
}
