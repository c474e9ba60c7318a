/*
 * Gives a Spinner one row per CityBean.Area and shows that area's name in it. The constructor
 * keeps the list it is given, and count, items and row text are all read from that list. Recycled
 * rows keep a holder in their tag, so the TextView is found only once per inflated view.
 */
package com.ice.shebaoapp_android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.model.CityBean;

import java.util.List;

/**
 * Spinner of the districts of the chosen city; position i is areas.get(i).
 */
public class FixedMedicalSpinnerAdapter extends BaseAdapter {

    private Context mContext;
    private List<CityBean.Area> mAreas;

    public FixedMedicalSpinnerAdapter(Context context, List<CityBean.Area> areas) {
        mContext = context;
        mAreas = areas;
    }

    @Override
    public int getCount() {
        return mAreas.size();
    }

    @Override
    public Object getItem(int position) {
        return mAreas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so row 3 has id 3; the id stays with the index, not with an
        // area, if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_fixed_medical_spinner, parent, false);
            holder = new ViewHolder();
            holder.areaNameTV = (TextView) convertView.findViewById(R.id.fixed_medical_spinner_tv_area);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.areaNameTV.setText(mAreas.get(position).getAreaName());
        return convertView;
    }

    class ViewHolder {
        TextView areaNameTV;
    }
}
