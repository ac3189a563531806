/*
 * Generic RecyclerView adapter. Every row is inflated from the single layoutId, and
 * onBindViewHolder passes the holder, the item at that position and the position to the subclass's
 * convert, then attaches click and long-click listeners. The listeners read the holder's layout
 * position at tap time, not the position it was bound at, and do nothing until
 * setOnItemClickListener has been called. A null list shows as zero rows.
 */
package dravizo.powerpay.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * General RecyclerView adapter: one layout per row, rows filled by convert
 **/
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecycleHolder> {
    private Context context;
    private List<T> list;
    private int layoutId;
    private OnItemClickListener onItemClickListener;

    public RecyclerAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    public abstract void convert(RecycleHolder holder, T item, int position);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecycleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the view itself while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new RecycleHolder(view, context);
    }

    @Override
    public void onBindViewHolder(final RecycleHolder holder, int position) {
        // convert runs before the listeners are set, so any click or long-click listener that
        // convert puts on itemView is replaced here.
        convert(holder, list.get(position), position);
        //点击回调的是该行在 RecyclerView 中的位置
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemLongClick(v, holder.getLayoutPosition());
                }
                // Returning true consumes the long press even when no listener is set, so no
                // ordinary click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
