package com.ralvenex.services;

import com.ralvenex.services.utils.NaturalOrderComparator;

import java.io.Serializable;

/**
 *
 *
 * <b>Description:</b> Represents the base class of <code>Group</code>
 * and <code>Service</code>.
 *
 */
abstract public class ServiceElement implements
        Comparable<ServiceElement>, Serializable {

    /**  The comparator to check the sequence of natural order. */
    private final NaturalOrderComparator mComparator;

    /**
     * The boolean value for subelement.
     * {@code TRUE} if the element has sub-elements, otherwise {@code FALSE}.
     */
    private boolean mHasSubElements;

    /** The icon resource for group and service. */
    private int mIconResource;

    /** The icon resource for group and service in the form of string URI. */
    private String mIconUri;

    /**
     * The boolean value for service and group favorite item check.
     * {@code TRUE} if the element is favorite, otherwise {@code FALSE}.
     */
    private boolean mIsFavorite;


    /** The boolean value to set the user confirmation. */
    private boolean mUserConfirmation;

    /** The title for group and service. */
    private String mTitle;

    /** The Unique name for group and service. */
    private String mUniqueName;

    /**
     * Constructor for ServiceElement.
     * <p>
     * This constructor initializes {@link #mComparator}.
     */
    public ServiceElement() {
        // Each element makes its own comparator, used only by compareTo to order by title.
        mComparator = new NaturalOrderComparator();
    }

    public boolean getHasSubElements() {
        return mHasSubElements;
    }

    /**
     * This method returns the icon from type mapped resource.
     *
     * @return Returns the icon id.
     */
    public int getIconResource() {
        return mIconResource;
    }

    public boolean getIsFavorite() {
        return mIsFavorite;
    }

    /**
     * This method returns the user confirmation boolean flag.
     * <br>
     * If {@code FALSE}, no need for user confirmation,<br>
     * If {@code TRUE}, need to ask for user confirmation.
     *
     * @return Returns the user confirmation boolean value.
     */
    public boolean getNeedsUserConfirmation() {
        return mUserConfirmation;
    }

    /**
     * This method returns the title for group and service.
     *
     * @return Returns the title {@code String} value.
     */
    public String getTitle() {
        // A missing title is reported as an empty string, so callers never see null here.
        return (mTitle == null) ? "" : mTitle;
    }

    /**
     * This method returns the unique name to group and service.
     *
     * @return Returns the unique name {@code String} value.
     */
    public String getUniqueName() {
        // Unlike the title, this may return null when no unique name was set.
        return mUniqueName;
    }

    /**
     * This method sets the subelement bit for group and service.<br>
     *
     * @param hasSubElements Set {@code TRUE} if the element has sub-elements,otherwise
     * {@code FALSE}.
     */
    public void setHasSubElements(boolean hasSubElements) {
        mHasSubElements = hasSubElements;
    }

    /**
     * This method sets the icon to group and service.<br>
     *
     * @param iconResource The icon resource, between 0 and 13.
     * @throws ServiceFormatException if iconResource isn't valid.
     */
    public void setIconResource(int iconResource)
            throws ServiceFormatException {
        // Rejects values outside the allowed range before storing, so the held icon index is
        // always valid.
        if (!isIconResourceValid(iconResource)) {
            throw new ServiceFormatException(
                    "Invalid service icon resource: " + iconResource);
        }

        // Set only after validation, so a rejected value leaves the previous icon in place.
        mIconResource = iconResource;
    }

    /**
     * This method sets the icon to group and service.<br>
     *
     * @param iconUri String containing icon uri for group and service.
     */
    public void setIconUri(String iconUri) {
        // Not validated; the URI is kept next to the icon index, not in its place.
        mIconUri = iconUri;
    }

    public void setIsFavorite(boolean isFavorite) {
        mIsFavorite = isFavorite;
    }

    public void setNeedsUserConfirmation(boolean userConfirmation) {
        mUserConfirmation = userConfirmation;
    }

    /**
     * This method sets the title to group and service.<br>
     *
     * @param title the title for group and service
     */
    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * This method sets the unique name for group and service.<br>
     *
     * @param uniqueName The name in string
     */
    public void setUniqueName(String uniqueName) {
        mUniqueName = uniqueName;
    }

    /**
     * Compares this ServiceElement against the specified ServiceElement object.
     *
     * @param item The item which is compared.
     * @return int value the number ({@code <} 0 if less, {@code 0} if equal,(or)
     * {@code >} 0 if greater.
     * @exception NullPointerException If argument is null
     */
    @Override
    public int compareTo(ServiceElement item) {
        // Orders by title in natural order, so "Item 2" sorts before "Item 10". This element's raw
        // title may be null while the other side goes through getTitle and is never null. Throws
        // NullPointerException for a null argument.
        return mComparator.compare(mTitle, item.getTitle());
    }

    /**
     * This method returns the value of icon resource.
     * Check the resource it's between 0 to 13 or not.
     *
     * @param resource The value of icon resource.
     * @return {@code TRUE} if resource is between 0 to 13, else
     * {@code FALSE}.
     */
    private boolean isIconResourceValid(int resource) {
        // Both ends are inclusive, so 0 and 13 are accepted and 14 or -1 are not.
        return resource >= 0 && 13 >= resource;
    }
}
