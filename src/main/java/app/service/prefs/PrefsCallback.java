package app.service.prefs;

import app.service.InputField;

/**
 * Callback that receives a value for an input field.
 */
public interface PrefsCallback 
{
  /** Called with the input field and its value. */
  void onResult(final InputField inputField, final String value);
}
