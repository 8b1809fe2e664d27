/*
 * Holds one application entry's details as mutable fields with setters; only some fields have
 * getters, so subtitle, label, category, url and visible can be written but not read back through
 * this class.
 */
package app.model;

public class AppInfo {

    private String packageName;
    private String subtitle;
    private String iconUrl;
    private String label;
    private String category;
    private String url;
    private String deepLink;
    private String description;
    /**
     * Boxed, so null means no count was set, which is distinct from zero.
     */
    private Integer badgeCount;
    /**
     * Primitive, so it reads 0 until setPriority is called.
     */
    private int priority;
    /**
     * Both flags are boxed Booleans and start null, so callers of getEnabled must handle null
     * before unboxing.
     */
    private Boolean visible;
    private Boolean enabled;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Integer getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(Integer badgeCount) {
        this.badgeCount = badgeCount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Returns the boxed value, which is null if setEnabled was never called.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVisible(Boolean isVisible) {
        visible = isVisible;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
