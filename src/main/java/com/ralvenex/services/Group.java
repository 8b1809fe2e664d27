package com.ralvenex.services;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *
 * <b>Description</b>
 * Groups  associated services.
 *
 */
public class Group extends ServiceElement {

    /** Groups associated services.*/
    private final List<ServiceElement> mServices;

    /**
     * Constructor for Group
     *
     */
    public Group() {
        // Marks a group as a container so callers can tell it apart from a leaf Service without
        // checking its type.
        setHasSubElements(true);
        mServices = new ArrayList<>();

    }

    /**
     * this method adds service to group
     *
     * @param service to be added
     */
    public void addService(Service service) {
        // Duplicates are not rejected, so the same service added twice shows up twice.
        mServices.add(service);
    }

    /**
     * this method clears service list
     *
     */
    public void clearServices() {
        mServices.clear();
    }

    /**
     * this method returns list of services
     *
     * @return services list
     */
    public List<ServiceElement> getServices() {
        // Returns a copy, so callers can sort or change the result without touching this group's
        // own list.
        return new ArrayList<>(mServices);
    }

    /**
     * this method removes service from list
     *
     * @param service to be removed
     */
    public void removeService(Service service) {
        // Only the first matching entry is removed, found by equals; nothing happens if the
        // service is absent.
        mServices.remove(service);
    }
}
