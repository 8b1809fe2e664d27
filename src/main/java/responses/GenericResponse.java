package responses;

/**
 * Reply of the server calls whose body the app does not read; only the HTTP code counts.
 */
public class GenericResponse {
}
