/*
 * Host callbacks for showing service lists, showing one service, and refreshing.
 */
package app.ui.services;

import com.ralvenex.services.Service;

import java.util.ArrayList;

public interface ServicesGridListener {
    void showServices(ArrayList<Object> objects);

    void showService(Service object);

    void refreshServices();
}
