/*
 * Shows the chat contact list. Once the activity exists, it reads the signed-in user's id and type
 * from shared preferences. It then gets the list of names from the server with a Volley POST, or
 * from a Volley cache entry when there is no network or the request fails. setDataToListView fills
 * four parallel lists, one entry per person, and gives two of them to PersonsListAdapter. Tapping
 * a person writes that person's name, id and type to shared preferences and swaps in PersonChat,
 * which reads them back; a menu item opens BroadcastSms in the same container instead.
 */
package com.normenia.chat;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListAllPersonsForChat extends Fragment implements AdapterView.OnItemClickListener {

    public static final String[] IMAGES = new String[]{
            "http://cdn.flaticon.com/png/256/42912.png",
            "http://cdn.flaticon.com/png/256/5169.png",
            "http://cdn.flaticon.com/png/256/43194.png",
            "http://cdn.flaticon.com/png/256/27759.png",
            "http://cdn.flaticon.com/png/256/10009.png",
            "http://cdn.flaticon.com/png/256/46095.png"};
    @BindView(R.id.lvPersonsForChat)
    ListView lvPersonsForChat;
    String from_user_id, from_user_type;
    /**
     * These four lists run in parallel: index i of each list describes the same person, in the
     * order the server sent them. onItemClick depends on the adapter position matching that index.
     * The lists stay null until one of the load paths creates them.
     */
    ArrayList<String> user_id, person_name, user_type_id, image_path;
    @BindView(R.id.loading)
    ProgressBar loading;

    public ListAllPersonsForChat() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Without this call, onCreateOptionsMenu is never invoked and the broadcast item does not
        // appear.
        setHasOptionsMenu(true);
        View rootView = inflater.inflate(R.layout.chat_list_all_persons, container,
                false);
        // Fills lvPersonsForChat and loading from the inflated root. Both are used later in
        // onActivityCreated and in the request callbacks, so binding has to happen first.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The defaults "1" and "2" apply only when these keys are absent. Both values go into the
        // server request URL.
        from_user_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "1");
        from_user_type = MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id", "2");
        // Only one path runs at startup. The server path falls back to the cache on its own when
        // the request fails.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadPersonsFromServer();
        } else {
            loadPersonsFromCache();
        }
    }

    private void loadPersonsFromCache() {
        // The lookup string is the relative path plus apiKey only. Whether it matches a stored
        // entry is decided inside MyFunctions.
        if (MyFunctions.chechVolleyCacheByUrl(getActivity(), "getListofNamesForChat.php?apiKey=" + MyFunctions.getSharedPrefs(getActivity(), "apiKey", "")) != null) {
            // Each cache load starts from fresh lists too, so a list kept from an earlier view of
            // this fragment is not appended to.
            person_name = new ArrayList<>();
            user_id = new ArrayList<>();
            user_type_id = new ArrayList<>();
            image_path = new ArrayList<>();
            // If the entry can't be read, the user sees a short toast instead.
            try {
                JSONObject json = MyFunctions.getVolleyCacheEntryByUrl(getActivity(), "getListofNamesForChat.php?apiKey=" + MyFunctions.getSharedPrefs(getActivity(), "apiKey", ""));
                if (json == null) {
                    MyFunctions.toastShort(getActivity(), "No Data in Cache");
                    return;
                }
                setDataToListView(json);
            } catch (NullPointerException e) {
                MyFunctions.toastShort(getActivity(), "No Data in Cache");
            }
        }
    }

    private void loadPersonsFromServer() {
        loading.setVisibility(View.VISIBLE);
        // Each server load starts from fresh lists, so loading again does not append to old
        // entries. If the request fails, the cache fallback makes new lists of its own.
        person_name = new ArrayList<>();
        user_id = new ArrayList<>();
        user_type_id = new ArrayList<>();
        image_path = new ArrayList<>();
        // The logged URL carries user_id and user_type_id but no apiKey, so it is not the URL
        // actually requested below.
        MyFunctions.sop(getResources().getString(R.string.base_url) + "getListofNamesForChat.php?user_id=" + from_user_id + "&user_type_id=" + from_user_type);

        // POST with a null body; every parameter (apiKey, user_id, user_type_id) travels in the
        // query string.
        CustomJsonObjRequest req = new CustomJsonObjRequest(Request.Method.POST, getResources()
                .getString(R.string.base_url) + "getListofNamesForChat.php?apiKey=" + MyFunctions.getSharedPrefs(getActivity(), "apiKey", "") +
         "&user_id="+from_user_id+"&user_type_id="+ from_user_type, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject json) {
                        // The reply can land after the user left this screen; with no host
                        // activity there is nothing to show it on.
                        if (getActivity() == null) {
                            return;
                        }
                        setDataToListView(json);
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                if (getActivity() == null) {
                    return;
                }
                // Any network or HTTP error alerts the user and then shows the cached list, if one
                // exists.
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                loadPersonsFromCache();
                loading.setVisibility(View.GONE);
            }
        });
        AppController.getInstance()
                .addToRequestQueue(req);
    }

    /**
     * Expects a boolean success, a string message and, when success is true, an array named
     * parameters. Each item in that array needs name, user_id, user_type_id and image_path.
     * Example: the item {name:"A", user_id:"7", user_type_id:"3", image_path:"p.jpg"} adds one
     * entry to each list, and its image URL becomes image_base_url followed by "p.jpg". If a key
     * is missing, a JSONException is thrown and the items parsed before it stay in the lists.
     */
    private void setDataToListView(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            // getString throws when message is absent, even if success is true, so every response
            // must include it.
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    person_name.add(obj.getString("name"));
                    user_id.add(obj.getString("user_id"));
                    user_type_id.add(obj.getString("user_type_id"));
                    image_path.add(getResources().getString(R.string.image_base_url) + obj.getString("image_path"));
                }
                // The adapter receives the list objects themselves and replaces any adapter set
                // earlier.
                lvPersonsForChat.setAdapter(new PersonsListAdapter(getActivity(), image_path, person_name));
                lvPersonsForChat.setOnItemClickListener(this);

            } else {
                MyFunctions.croutonAlert(getActivity(), msg);
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.chat_options, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_broadcast:
                // Replaces whatever is in container_second and adds the transaction to the back
                // stack, so Back returns to this list.
                FragmentTransaction fragmentTransaction = getFragmentManager()
                        .beginTransaction();
                BroadcastSms fragment = new BroadcastSms();
                fragmentTransaction.replace(R.id.container_second, fragment);
                fragmentTransaction.addToBackStack("toChatListPersons");
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                fragmentTransaction.commit();
                break;
            default:
                break;
        }
        // Still returns the result of super, so this fragment does not report the item as
        // consumed.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // These three keys hand the chosen person to PersonChat, which reads them in
        // onActivityCreated, so they are written before the transaction commits. position indexes
        // the parallel lists directly, which only works while their order matches the adapter's
        // rows.
        MyFunctions.setSharedPrefs(getActivity(), "chatPersonName", person_name.get(position));
        MyFunctions.setSharedPrefs(getActivity(), "to_user_id", user_id.get(position));
        MyFunctions.setSharedPrefs(getActivity(), "to_user_type_id", user_type_id.get(position));
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        PersonChat fragment = new PersonChat();
        fragmentTransaction.replace(R.id.container_second, fragment);
        fragmentTransaction.addToBackStack("toChatListPersons");
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();
    }
}
