/*
 * Fills a RecyclerView with one row per CityBean, showing its city name, and passes each tap on to
 * a single listener with the row's position. The list starts empty. setData swaps in the caller's
 * list and getData returns the same list the adapter reads, so the owner changes or replaces it
 * and then calls notifyDataSetChanged to redraw.
 */
package com.ice.shebaoapp_android.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.model.CityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the cities that can be chosen; a tap reports the position to the listener.
 */
public class ChooseCityAdapter extends RecyclerView.Adapter<ChooseCityAdapter.ViewHolder> {

    private Context mContext;
    private List<CityBean> mCityList;
    /**
     * Must be set through setOnItemClickListener before any row can be tapped, because each row's
     * click handler calls it directly.
     */
    private onItemClickListener mOnItemClickListener;

    public interface onItemClickListener {
        void onItemClick(View view, int position);
    }

    public ChooseCityAdapter(Context context) {
        mContext = context;
        // Starts empty so the grid shows 0 cities until data is set.
        mCityList = new ArrayList<>();
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Returns the list the adapter reads, not a copy, so edits made through it appear once the
     * adapter is notified.
     */
    public List<CityBean> getData() {
        return mCityList;
    }

    /**
     * Keeps the caller's list and does not refresh the view; call notifyDataSetChanged afterwards.
     */
    public void setData(List<CityBean> cityList) {
        mCityList = cityList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_city, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The position is the one captured when this row was bound; for example, tapping the third
        // visible city reports 2, which indexes the same entry in getData().
        holder.cityNameTV.setText(mCityList.get(position).getCityName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCityList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView cityNameTV;

        public ViewHolder(View itemView) {
            super(itemView);
            // The lookup runs once per inflated row, and recycled holders keep the found TextView.
            cityNameTV = (TextView) itemView.findViewById(R.id.choose_city_tv_name);
        }
    }
}
