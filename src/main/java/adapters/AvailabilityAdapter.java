/*
 * Supplies the views of a spinner whose entries are AvailabilityInfoProfile items, showing each
 * status code as text and, in the drop-down, also as a leading icon. It keeps its own list instead
 * of ArrayAdapter's storage, because the super constructor gets no list, so getItem and getCount
 * read that field. updateItems swaps the list and notifies observers so the spinner redraws.
 * getView and getDropDownView share one rendering method that differs only in the flag it passes.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile;

import androidx.core.content.ContextCompat;

import java.util.List;

public class AvailabilityAdapter extends ArrayAdapter<AvailabilityInfoProfile> {

    private Context context;
    /**
     * Backing list for every lookup, held by reference; updateItems replaces the whole reference.
     */
    private List<AvailabilityInfoProfile> items;


    public AvailabilityAdapter(Context context, List<AvailabilityInfoProfile> list) {
        super(context, 2131492969);
        items = list;
        this.context = context;
    }

    @Override
    public AvailabilityInfoProfile getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return customSpinnerButton(position, convertView, parent, true);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return customSpinnerButton(position, convertView, parent, false);
    }

    private View customSpinnerButton(int position, View convertView, ViewGroup parent, boolean isDropDownView) {
        View view = convertView;
        // Inflates only when no recycled view is offered; a recycled view keeps the text, drawable
        // and padding of its previous item, since the steps below set these only for some
        // statuses.
        if (view == null) {
            LayoutInflater layoutInflator = LayoutInflater.from(context);
            view = layoutInflator.inflate(2131492969, parent, false);
        }
        // A null or invalid profile returns the view untouched, so it may still show an earlier
        // item's status.
        if (items.get(position)==null || !items.get(position).isValid()){
            return view;
        }
        TextView availabilityStatus = view.findViewById(2131296377);
        ImageView changeStatusArrow = view.findViewById(2131296981);
        changeStatusArrow.setVisibility(View.VISIBLE);
        int currentStatus = items.get(position).getStatus();
        // Only statuses 0, 1 and 3 get text; any other code, such as 2, leaves whatever text was
        // there.
        if (currentStatus==0){
            availabilityStatus.setText(context.getString(2131886135));
        }
        else if (currentStatus==1){
            availabilityStatus.setText(context.getString(2131886153));
        }
        else if (currentStatus==3){
            availabilityStatus.setText(context.getString(2131886258));
        }
        // The drop-down row hides the arrow made visible above, so only the closed button shows
        // it, and each of the three known statuses gets its own leading icon.
        if (isDropDownView){
            changeStatusArrow.setVisibility(View.GONE);
            if (currentStatus==0){
                availabilityStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, 2131165414),null, null, null);
            }
            else if (currentStatus==1){
                availabilityStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, 2131165371),null, null, null);
            }
            else if (currentStatus==3){
                availabilityStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, 2131165394),null, null, null);
            }
        }
        else{
            // Left padding drops to 0, right padding copies the view's, and top and bottom become
            // a third of the view's; a top of 24 and a bottom of 30 give 8 and 10.
            availabilityStatus.setPadding(0, view.getPaddingTop()/3, view.getPaddingRight(), view.getPaddingBottom()/3);
        }
        // Status 1 gives the tag "availability_item_1"; skipped null or invalid items keep any
        // earlier tag.
        view.setTag("availability_item_"+ currentStatus);
        return view;
    }

    /**
     * notifyDataSetChanged makes the spinner query getCount and getItem again against the new
     * list.
     */
    public void updateItems(List<AvailabilityInfoProfile> list){
        items = list;
        notifyDataSetChanged();
    }
}
