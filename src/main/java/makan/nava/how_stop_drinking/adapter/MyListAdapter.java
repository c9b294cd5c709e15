/*
 * Binds a list of tips to rows that show only the title, and turns a tap on a row into a start of
 * CategoryDetailActivity. The constructor copies the given list. Each bind installs a click
 * listener that reads the entry at that position from the copy. It sends the entry's title and
 * description, the whole copy and the position as extras, so the detail screen can show the entry
 * and step to its neighbours.
 */
package makan.nava.how_stop_drinking.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import makan.nava.how_stop_drinking.CategaryModle;
import makan.nava.how_stop_drinking.CategoryDetailActivity;
import makan.nava.how_stop_drinking.R;

/**
 * Shows each entry's title; a tap opens the detail screen on that entry, stepping through this
 * list.
 */
public class MyListAdapter extends RecyclerView.Adapter<MyListAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<CategaryModle> list;

    public MyListAdapter(Context context, List<CategaryModle> list) {
        this.context = context;
        // The copy is an ArrayList, which is Serializable, so it can go into the CAT_LIST extra;
        // later changes to the caller's list don't reach the rows.
        this.list = new ArrayList<>(list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.title.setText(list.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CategoryDetailActivity.class);
                intent.putExtra("TITLE", list.get(position).getTitle());
                intent.putExtra("DESCRIPTION", list.get(position).getDescription());
                intent.putExtra("CAT_LIST", list);
                intent.putExtra("POSITION", position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }
}
