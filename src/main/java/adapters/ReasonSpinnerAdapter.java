/*
 * A spinner adapter over strings that can overwrite the closed spinner's text with a hint, chosen
 * by a position given at construction.
 */
package adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class ReasonSpinnerAdapter extends ArrayAdapter<String> {
    private String hint ="";
    /**
     * A value of -1 makes every button view show the hint; any other value targets only the row
     * one before it.
     */
    private int position;

    public ReasonSpinnerAdapter(@NonNull Context context, int resource, @NonNull ArrayList<String> objects, int position) {
        super(context, resource, objects);
        this.position = position;
    }

    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View googleSpinnerBtn = super.getView(position, convertView, parent);
        if (this.position==-1){
            TextView textView = googleSpinnerBtn.findViewById(2131296982);
            textView.setText(hint);
            return googleSpinnerBtn;
        }
        else{
            // The stored value counts from one, so 3 targets row 2, and the hint is written there
            // only when it is not empty.
            int positionCorrect = this.position-1;
            if (position==positionCorrect && !TextUtils.isEmpty(hint)){
                TextView textView = googleSpinnerBtn.findViewById(2131296982);
                textView.setText(hint);
            }
        }
        return googleSpinnerBtn;
    }
}
