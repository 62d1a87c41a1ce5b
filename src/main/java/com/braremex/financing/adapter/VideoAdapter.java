/*
 * Pages a list of video rows through ViewPager2, creating one VideoFragment per row from that
 * row's data. Item ids come from each row's own id, and containsItem checks the current list for
 * it. Together these let the pager match existing fragments to rows after setList replaces the
 * list and rebinds.
 */
package com.braremex.financing.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.braremex.financing.bean.HotArticlesBean;
import com.braremex.financing.fragment.VideoFragment;

import java.util.List;

public class VideoAdapter extends FragmentStateAdapter {
    private List<HotArticlesBean.Rows> list;

    public VideoAdapter(@NonNull FragmentActivity fragmentActivity, List<HotArticlesBean.Rows> list) {
        super(fragmentActivity);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each page receives its row object through VideoFragment.newInstance.
        return VideoFragment.newInstance(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List<HotArticlesBean.Rows> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // -1 is returned for positions outside the list and for null rows.
        long id = -1;
        // 确保position在有效范围内
        if (position >= 0 && position < list.size()) {
            HotArticlesBean.Rows item = list.get(position);
            // 使用条目的id作为唯一ID
            if (item != null) {
                id = item.getId();
            }
        }
        return id;
    }

    @Override
    public boolean containsItem(long itemId) {
        // Reads the field into a local, then scans the rows in order and returns true at the first
        // row whose id matches; a null or empty list holds no ids.
        List<HotArticlesBean.Rows> list = this.list;
        if (list == null || list.isEmpty()) {
            return false;
        }

        for (HotArticlesBean.Rows row : list) {
            if (row != null && row.getId() == itemId) {
                return true;
            }
        }
        return false;
    }
}
