/*
 * Feeds a list of ListData entries to an Android list view. Each row shows the entry's string on
 * the left and its styled unit text on the right.
 */
package com.lordania.unitconverterapplication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomAdapter extends BaseAdapter{
    Context context;
    ArrayList<ListData> arrayListData;

    public CustomAdapter(Context ctx, ArrayList<ListData> arrayListData){
        this.context = ctx;
        this.arrayListData = arrayListData;
    }

    @Override
    public int getCount() {
        return arrayListData.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so ids shift when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on every call and convertView is ignored. With a null parent,
        // the row layout's own root layout parameters are not applied.
        View v = inflater.inflate(R.layout.custom_row, null);

        TextView textNilai = v.findViewById(R.id.tv_custom_row_left);
        TextView textSatuan = v.findViewById(R.id.tv_custom_row_right);

        textNilai.setText(arrayListData.get(position).getNilai());
        textSatuan.setText(arrayListData.get(position).getSatuanUnit());

        return v;
    }

}
