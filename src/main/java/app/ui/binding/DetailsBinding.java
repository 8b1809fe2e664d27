package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds references to eleven text views for contact details.
 */
public abstract class DetailsBinding extends ViewDataBinding {
    public final TextView firstName;
    public final TextView lastName;
    public final TextView email;
    public final TextView phone;
    public final TextView address;
    public final TextView city;
    public final TextView zip;
    public final TextView country;
    public final TextView region;
    public final TextView website;
    public final TextView company;

    protected DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstName, TextView lastName, TextView email, TextView phone,
            TextView address, TextView city, TextView zip, TextView country, TextView region,
            TextView website, TextView company) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
        this.address = address;
        this.city = city;
        this.zip = zip;
        this.country = country;
        this.region = region;
        this.website = website;
        this.company = company;
    }
}
