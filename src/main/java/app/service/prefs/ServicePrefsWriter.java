/*
 * Flattens a tree of service groups into flat SharedPreferences keys. write creates one editor and
 * passes it down through writeGroup, writeService, the per-action writers, writeInputField and
 * writeSelectionValue, then applies it once at the end. Each key is a dotted path of 1-based
 * positions followed by "!" and the group's position. Each list is preceded by a no_of_* count so
 * a reader can walk the items by number. Most optional values are written only when non-null, so
 * their keys are absent rather than stored as null.
 */
package app.service.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.ralvenex.services.model.AxessCallAction;
import com.ralvenex.services.model.AxessConversationAction;
import com.ralvenex.services.model.AxessDataSendAction;
import com.ralvenex.services.model.AxessGroup;
import com.ralvenex.services.model.AxessInputField;
import com.ralvenex.services.model.AxessSelectionValue;
import com.ralvenex.services.model.AxessService;
import com.ralvenex.services.model.AxessServicesObject;
import com.ralvenex.services.model.AxessUriAction;
import com.google.gson.Gson;

import app.service.ServiceHelper;

import java.util.List;
import java.util.Locale;

public class ServicePrefsWriter extends ServiceHelper
{
  private static final String TAG = "ServicePrefsWriter";

  /**
   * Constructor to create ServicePrefsWriter object.
   * 
   * @param context
   */
  public ServicePrefsWriter(Context context)
  {
    super(context);
  }
  
  /** Maps the Axess input field type name to its stored numeric type; 0 when unknown. */
  private int toFieldType(final String axessTypeString)
  {
    int axessType = 0;
    // Matching is case-sensitive: "Date" gives 3, but "date" gives 0.
    if ("Numeric".equals(axessTypeString))
    {
      axessType = 1;
    }
    else if ("AlphaNumeric".equals(axessTypeString))
    {
      axessType = 2;
    }
    else if ("Date".equals(axessTypeString))
    {
      axessType = 3;
    }
    else if ("Time".equals(axessTypeString))
    {
      axessType = 4;
    }
    else if ("Picker".equals(axessTypeString))
    {
      axessType = 5;
    }
    return axessType;
  }

  /**
   * Stores the conversation's call id and user id under the service's conversation keys. Either
   * value is skipped when null.
   */
  void writeConversation(SharedPreferences.Editor editor, final int groupIndex, final int serviceIndex, final AxessConversationAction axessConversationAction)
  {
    Log.v(TAG, "writeConversation()");

    // Group 2, service 3 gives "service_3.conversation.call_id!2"; %s prints the int group index
    // the same way %d would.
    final String key_call_id = String.format(Locale.US, "service_%d.conversation.call_id!%s", serviceIndex, groupIndex);
    final String key_user_id = String.format(Locale.US, "service_%d.conversation.user_id!%s", serviceIndex, groupIndex);
      
    if (axessConversationAction.getCallId() != null) 
    {
      editor.putString(key_call_id, axessConversationAction.getCallId());
    }
    if (axessConversationAction.getUserId() != null) 
    {
      // The user id is stored as a long, so it must be read back with getLong.
      editor.putLong(key_user_id, axessConversationAction.getUserId());
    }
  }

  /**
   * Writes the initial data and, when a field list exists, its size followed by each field. The
   * fields are numbered from 1 in list order.
   */
  void writeDataSend(SharedPreferences.Editor editor, final int groupIndex, final int serviceIndex, final AxessDataSendAction axessDataSendAction)
  {
    Log.v(TAG, "writeDataSend()");

    final String key_initial_data = String.format(Locale.US,"service_%d.data_send.initial_data!%s", serviceIndex, groupIndex);
    final String key_no_of_input_fields = String.format(Locale.US,"service_%d.data_send.no_of_input_fields!%s", serviceIndex, groupIndex);
      
    if (axessDataSendAction.getInitialData() != null) 
    {
      editor.putString(key_initial_data, axessDataSendAction.getInitialData());
    }

    List<AxessInputField> axessInputField = axessDataSendAction.getServiceInputFields();
    
    if (axessInputField != null)
    {
      // An empty list still stores a count of 0. A null list stores no count at all.
      editor.putInt(key_no_of_input_fields, axessInputField.size());

      for (int i = 0; i < axessInputField.size(); i++)
      {
        writeInputField(editor, groupIndex, serviceIndex, i+1, axessInputField.get(i));
      }
    }
  }

  /**
   * Writes one group's own keys, then its services, numbered from 1 in list order under the same
   * group index.
   */
  void writeGroup(SharedPreferences.Editor editor, final int groupIndex, final AxessGroup axessGroup)
  {
    Log.v(TAG, "writeGroup()");

    // Group-level keys carry no service_ prefix, so group 1's title key is "title!1".
    final String key_title = String.format(Locale.US,"title!%s", groupIndex);
    final String key_unique_name = String.format(Locale.US,"unique_name!%s", groupIndex);
    final String key_icon_uri = String.format(Locale.US,"icon_uri!%s", groupIndex);
    final String key_icon_resource = String.format(Locale.US,"icon_resource!%s", groupIndex);
    final String key_is_favorite = String.format(Locale.US,"is_favorite!%s", groupIndex);
    final String key_no_of_services = String.format(Locale.US,"no_of_services!%s", groupIndex);
      
    // Title and unique name are written even when null. On an Android editor, putString with null
    // acts as removing the key.
    editor.putString(key_title, axessGroup.getTitle());
    editor.putString(key_unique_name, axessGroup.getUniqueName());
    if (axessGroup.getIconUri() != null) 
    {
      editor.putString(key_icon_uri, axessGroup.getIconUri());
    }
    if (axessGroup.getIconResource() != null) 
    {
      editor.putInt(key_icon_resource, axessGroup.getIconResource());
    }
    if (axessGroup.getIsFavorite() != null) 
    {
      editor.putBoolean(key_is_favorite, axessGroup.getIsFavorite());
    }

    List<AxessService> axessServices = axessGroup.getServices();

    if (axessServices != null)
    {
      // The count lets a reader loop service_1 to service_N for this group.
      editor.putInt(key_no_of_services, axessServices.size());

      for (int i = 0; i < axessServices.size(); i++)
      {
        writeService(editor, groupIndex, i+1, axessServices.get(i));
      }
    }
  }

  /**
   * Writes one input field's attributes under its service and field positions, then its selection
   * values numbered from 1.
   */
  void writeInputField(SharedPreferences.Editor editor, final int groupIndex, final int serviceIndex, final int dataSendIndex, final AxessInputField axessInputField)
  {
    Log.v(TAG, "writeInputField()");

    // Group 2, service 3, field 1 gives "service_3.data_send_1.type!2".
    final String key_type = String.format(Locale.US,"service_%d.data_send_%d.type!%s", serviceIndex, dataSendIndex, groupIndex);
    final String key_title = String.format(Locale.US,"service_%d.data_send_%d.title!%s", serviceIndex, dataSendIndex, groupIndex);
    final String key_help_text = String.format(Locale.US,"service_%d.data_send_%d.help_text!%s", serviceIndex, dataSendIndex, groupIndex);
    final String key_default_value = String.format(Locale.US,"service_%d.data_send_%d.default_value!%s", serviceIndex, dataSendIndex, groupIndex);
    final String key_hint = String.format(Locale.US,"service_%d.data_send_%d.hint!%s", serviceIndex, dataSendIndex, groupIndex);
    final String key_prefix = String.format(Locale.US,"service_%d.data_send_%d.prefix!%s", serviceIndex, dataSendIndex, groupIndex);
    final String key_suffix = String.format(Locale.US,"service_%d.data_send_%d.suffix!%s", serviceIndex, dataSendIndex, groupIndex);
    final String key_required = String.format(Locale.US,"service_%d.data_send_%d.required!%s", serviceIndex, dataSendIndex, groupIndex);
    final String key_no_of_selection_values = String.format(Locale.US,"service_%d.data_send_%d.no_of_selection_values!%s", serviceIndex, dataSendIndex, groupIndex);
      
    // The type is stored as the number from toFieldType, not as the name, so unknown names are
    // stored as 0.
    editor.putInt(key_type, toFieldType(axessInputField.getType()));
    editor.putString(key_title, axessInputField.getTitle());
    editor.putString(key_help_text, axessInputField.getHelpText());
    editor.putString(key_default_value, axessInputField.getDefaultValue());
    editor.putString(key_hint, axessInputField.getHint());
    editor.putString(key_prefix, axessInputField.getPrefix());
    editor.putString(key_suffix, axessInputField.getSuffix());
    if (axessInputField.getRequired() != null)
    {
      editor.putBoolean(key_required, axessInputField.getRequired());
    }

    List<AxessSelectionValue> axessSelectionValues = axessInputField.getSelectionValues();
    
    if (axessSelectionValues != null)
    {
      // Only fields that carry a selection list get a count. A reader has to treat a missing count
      // as no values.
      editor.putInt(key_no_of_selection_values, axessSelectionValues.size());

      for (int i = 0; i < axessSelectionValues.size(); i++)
      {
        writeSelectionValue(editor, groupIndex, serviceIndex, dataSendIndex, i+1, axessSelectionValues.get(i));
      }
    }
  }

  /**
   * Stores one selection value's title and value. For group 2, service 3, field 1, value 2, the
   * title key is "service_3.data_send_1.selection_value_2.title!2".
   */
  void writeSelectionValue(SharedPreferences.Editor editor, final int groupIndex, final int serviceIndex, final int dataSendIndex, final int selectionValueIndex, final AxessSelectionValue axessSelectionValue)
  {
    Log.v(TAG, "writeSelectionValue()");

    final String key_title = String.format(Locale.US,"service_%d.data_send_%d.selection_value_%d.title!%s", serviceIndex, dataSendIndex, selectionValueIndex, groupIndex);
    final String key_value = String.format(Locale.US,"service_%d.data_send_%d.selection_value_%d.value!%s", serviceIndex, dataSendIndex, selectionValueIndex, groupIndex);

    editor.putString(key_title, axessSelectionValue.getTitle());
    editor.putString(key_value, axessSelectionValue.getValue());
  }

  /**
   * Writes one service's own keys, then delegates to a writer for each action present. A service
   * with several actions gets keys for each, all under the same service_N prefix.
   */
  void writeService(SharedPreferences.Editor editor, final int groupIndex, final int serviceIndex, final AxessService axessService)
  {
    Log.v(TAG, "writeService()");

    final String key_call_setup = String.format(Locale.US,"service_%d.call_setup!%s", serviceIndex, groupIndex);
    final String key_title = String.format(Locale.US,"service_%d.title!%s", serviceIndex, groupIndex);
    final String key_unique_name = String.format(Locale.US,"service_%d.unique_name!%s", serviceIndex, groupIndex);
    final String key_icon_uri = String.format(Locale.US,"service_%d.icon_uri!%s", serviceIndex, groupIndex);
    final String key_icon_resource = String.format(Locale.US,"service_%d.icon_resource!%s", serviceIndex, groupIndex);
    final String key_is_favorite = String.format(Locale.US,"service_%d.is_favorite!%s", serviceIndex, groupIndex);
    final String key_user_confirmation = String.format(Locale.US,"service_%d.user_confirmation!%s", serviceIndex, groupIndex);
      
    if (axessService.getCallSetup() != null) 
    {
    	// The call setup is a nested object, so Gson turns it into a JSON string, which is stored
    	// as one string key.
    	Gson g = new Gson();
      editor.putString(key_call_setup, g.toJson(axessService.getCallSetup()));
    }
    editor.putString(key_title, axessService.getTitle());
    editor.putString(key_unique_name, axessService.getUniqueName());
    // Like the optional fields around it, this value is written only when present.
    if (axessService.getUserConfirmation() != null)
    {
      editor.putBoolean(key_user_confirmation, axessService.getUserConfirmation());
    }
    if (axessService.getIconUri() != null)
    {
      editor.putString(key_icon_uri, axessService.getIconUri());
    }
    if (axessService.getIconResource() != null)
    {
      editor.putInt(key_icon_resource, axessService.getIconResource());
    }
    if (axessService.getIsFavorite() != null)
    {
      editor.putBoolean(key_is_favorite, axessService.getIsFavorite());
    }
      
    // Each action is checked for null on its own, so a missing action leaves its keys unwritten
    // rather than failing.
    AxessDataSendAction axessDataSendAction = axessService.getDataSendAction();
    if (axessDataSendAction != null)
    {
      writeDataSend(editor, groupIndex, serviceIndex, axessDataSendAction);
    }
    
    AxessUriAction axessUriAction = axessService.getUriAction();
    if (axessUriAction != null)
    {
      writeUri(editor, groupIndex, serviceIndex, axessUriAction);
    }
    
    AxessCallAction axessCallAction = axessService.getCallAction();
    if (axessCallAction != null)
    {
      writeCall(editor, groupIndex, serviceIndex, axessCallAction);
    }

    AxessConversationAction axessConversationAction = axessService.getConversationAction();
    if (axessConversationAction != null)
    {
      writeConversation(editor, groupIndex, serviceIndex, axessConversationAction);
    }
  }
    
  /**
   * Stores the URI and its content type under the service's uri keys. Either value is skipped when
   * null.
   */
  void writeUri(SharedPreferences.Editor editor, final int groupIndex, final int serviceIndex, final AxessUriAction axessUriAction)
  {
    Log.v(TAG, "writeUri()");

    final String key_uri = String.format(Locale.US,"service_%d.uri.uri!%s", serviceIndex, groupIndex);
    final String key_content_type = String.format(Locale.US,"service_%d.uri.content_type!%s", serviceIndex, groupIndex);
      
    if (axessUriAction.getUri() != null)
    {
      editor.putString(key_uri, axessUriAction.getUri());
    }
    if (axessUriAction.getContentType() != null)
    {
      editor.putString(key_content_type, axessUriAction.getContentType());
    }
  }

  /**
   * Clears all key/value pairs stored in saved preferences.
   */
  public void clearAll()
  {
    // Each step is applied on its own. After the three applies, the preferences are empty and hold
    // no "dummy" key.
    SharedPreferences.Editor editor = getPreferences().edit();
    editor.clear().apply();
    
    editor.putBoolean("dummy", false).apply();
    editor.remove("dummy").apply();
  }

  /**
   * Saves all of the service data to the shared preferences.
   * 
   * @param axessServicesObject The object to persist.
   */
  public void write(final AxessServicesObject axessServicesObject)
  {
    Log.v(TAG, "write()");
    
    // Nothing is cleared first. Keys from an earlier write that this data does not overwrite stay
    // stored unless clearAll runs before.
    if (axessServicesObject != null)
    {
      List<AxessGroup> axessGroups = axessServicesObject.getServiceGroups();
      
      if (axessGroups != null)
      {
        SharedPreferences.Editor editor = getPreferences().edit();
        
        for (int i = 0; i < axessGroups.size(); i++)
        {
          // A group titled ${PTT} in any letter case is written only when it has at least one
          // service.
          if (axessGroups.get(i).getTitle().equalsIgnoreCase("${PTT}"))
          {
            if(axessGroups.get(i).getServices() != null && !axessGroups.get(i).getServices().isEmpty())
            {
              // The group index comes from the list position. With a skipped ${PTT} group at
              // position 2, the next group is still numbered 3, so the numbers can have gaps. No
              // group count is written.
              writeGroup(editor, i+1, axessGroups.get(i));
            }
            else
            {
              Log.d(TAG, "PTT Services is empty, no need to create group");
            }
          }
          else
          {
            writeGroup(editor, i+1, axessGroups.get(i));
          }
        }
        // All keys from every group are applied together in one apply.
        editor.apply();
      }
    }
  }

  /**
   * Stores the digits and the start-call flag under the service's call keys. Either value is
   * skipped when null.
   */
  void writeCall(SharedPreferences.Editor editor, final int groupIndex, final int serviceIndex, final AxessCallAction axessCallAction)
  {
    Log.v(TAG, "writeCall()");

    final String key_digits = String.format(Locale.US,"service_%d.call.digits!%s", serviceIndex, groupIndex);
    final String key_start_call = String.format(Locale.US,"service_%d.call.start_call!%s", serviceIndex, groupIndex);
      
    if (axessCallAction.getDigits() != null) 
    {
      editor.putString(key_digits, axessCallAction.getDigits());
    }
    if (axessCallAction.getStartCall() != null)
    {
      editor.putBoolean(key_start_call, axessCallAction.getStartCall());
    }
  }
}
