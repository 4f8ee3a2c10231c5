/*
 * Adapts a list of ItemObject to a RecyclerView. Each row is inflated from course_cell into a
 * RecyclerViewHoldersCommon, and binding sets the holder's text to the item's name and its image
 * to the item's drawable id. The list is kept by reference, and getItemCount reports its current
 * size.
 */
package in.norvevo.support.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.norvevo.lccapp.R;
import in.norvevo.support.bean.ItemObject;
import in.norvevo.support.utils.RecyclerViewHoldersCommon;

import java.util.List;

/**
 * Shows each course as a cell with its label and image; a tap is handled by the holder.
 */
public class CommonAdapter extends RecyclerView.Adapter<RecyclerViewHoldersCommon> {

	private List<ItemObject> itemList;
	private Context context;

	public CommonAdapter(Context context, List<ItemObject> itemList) {
		this.itemList = itemList;
		this.context = context;
	}

	@Override
	public RecyclerViewHoldersCommon onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because the RecyclerView attaches each row itself. Passing the
		// parent still lets the cell's layout parameters apply.
		View layoutView = LayoutInflater.from(context).inflate(R.layout.course_cell, parent, false);
		return new RecyclerViewHoldersCommon(layoutView);
	}

	@Override
	public void onBindViewHolder(RecyclerViewHoldersCommon holder, int position) {
		// Rows are reused, so both the label and the image are set on every bind to overwrite the
		// previous item's values.
		holder.courseName.setText(itemList.get(position).getName());
		holder.coursePhoto.setImageResource(itemList.get(position).getPhoto());
	}

	@Override
	public int getItemCount() {
		return itemList.size();
	}
}
