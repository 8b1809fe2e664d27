package listeners;

/** Handed through UtilsK's logout dialog to the logout. */
public interface LogoutListener {
}
