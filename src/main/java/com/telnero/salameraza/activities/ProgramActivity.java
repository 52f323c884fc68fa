/*
 * Pages through a remote program media list with Volley and shows it in a RecyclerView. Tapping an
 * entry stores the whole list and the chosen item in the AppListMediaResponse singleton, then
 * opens KalamMediaActivity for audio. onCreate requests the first page, and a scroll listener asks
 * for more near the end. The progress dialog doubles as the in-flight flag: loadNextPage shows it
 * and every response path hides it. Each non-empty page is appended to programList, the same list
 * the adapter holds, followed by notifyDataSetChanged.
 */
package com.telnero.salameraza.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.telnero.salameraza.R;
import com.telnero.salameraza.adapters.ProgramListAdapter;
import com.telnero.salameraza.enums.MediaType;
import com.telnero.salameraza.interfaces.AdapterClickListner;
import com.telnero.salameraza.models.AppListMediaResponse;
import com.telnero.salameraza.models.Program;
import com.telnero.salameraza.services.AppController;
import com.telnero.salameraza.utils.Utilities;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProgramActivity extends AppCompatActivity {

    private Gson gson;
    private ProgramListAdapter mAdapter;
    /**
     * Holds the entry most recently tapped.
     */
    private AppListMediaResponse program;
    /**
     * The adapter is given this same list instance, so appending to it and calling
     * notifyDataSetChanged updates the screen.
     */
    private List<AppListMediaResponse> programList;
    private ProgressDialog pDialog;
    private RecyclerView recyclerView;
    private int typeOfMedia = MediaType.AUDIO.getValue();
    /**
     * page is sent and then incremented once that page has arrived. length is never changed, so
     * every request asks for a page size of 20. lastPage is set once an empty page arrives.
     */
    private int page = 0;
    private int length = 0;
    private boolean lastPage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program);

        // The dialog cannot be cancelled. Because the scroll listener checks whether it is
        // showing, it stays up until a response or error hides it, which blocks duplicate
        // requests.
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Please wait ...");

        gson = new Gson();

        headerInitialize();
        recyclerView = findViewById(R.id.program_recycler);
        programList = new ArrayList<>();
        mAdapter = new ProgramListAdapter(this, new AdapterClickListner() {
            @Override
            public void getPosition(int position) {

                program = programList.get(position);
                // The singleton is filled before the activity starts, so it already holds the full
                // list and the chosen entry when the new screen opens.
                AppListMediaResponse.getInstance().setCompleteModel(programList);
                AppListMediaResponse.getInstance().setModel(program);
                startKalamMediaActivity();
            }
        }, programList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        // Only the first page is requested directly. Every later page comes from the scroll
        // listener.
        loadNextPage();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The cast relies on the LinearLayoutManager set above.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastPos = layoutManager.findLastVisibleItemPosition();
                int totalItems = recyclerView.getAdapter().getItemCount();

                // Loads more when the last visible item is within 5 of the end. Example: with 20
                // items and item 15 visible, 15 + 5 = 20 >= 20. totalItems > 0 stops it firing
                // before the first page arrives. The dialog shows while a request is in flight,
                // and no request follows it or the last page.
                boolean loadmore = (lastPos + 5) >= totalItems;

                if (totalItems > 0 && loadmore && !pDialog.isShowing() && !lastPage) {
                    loadNextPage();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setMainBackground(this);

    }

    private void startKalamMediaActivity() {

        Intent kalamMediaActivity = new Intent(this, KalamMediaActivity.class);
        // The "value" extra is always the audio media type, whatever entry was tapped.
        kalamMediaActivity.putExtra("value", MediaType.AUDIO.getValue());
        kalamMediaActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(kalamMediaActivity);
    }

    private void setMainBackground(Context context) {
        View view = findViewById(R.id.layout_back);
        view.setBackgroundResource(R.drawable.layout_rounded_corners);
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        int codeColor = Utilities.getBackgroundColor(context);
        if (codeColor == 0) {
            drawable.setColor(Color.WHITE);
        } else {
            String hexColor = Utilities.getHexColor(codeColor);
            drawable.setColor(Color.parseColor(hexColor));
        }
    }

    /**
     * The dialog is shown before the request is built, so scroll events arriving in the meantime
     * see a request in flight.
     */
    private void loadNextPage() {

        showDialog();
        // Pages go out as 0, 1, 2 and so on, each with size length + 20, which is 20 here.
        String url = getUrlProgram(page, length + 20);
        fetchProgram(url);
    }

    private void fetchProgram(String url) {

        // With a null request body, this JsonObjectRequest constructor sends a GET.
        JsonObjectRequest objectReq = new JsonObjectRequest(url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            // A missing status or message field throws JSONException, which the
                            // catch below turns into a toast and a hidden dialog.
                            int code = response.getInt("status");
                            String message = response.getString("message");
                            if (code != 404) {
                                // Only the exact message "SUCESS" is parsed. Example: status 200
                                // with 20 items appends them and moves page from 0 to 1. A later
                                // page with 0 items sets lastPage, which stops further loads.
                                if (message.equals("SUCESS")) {
                                    Program program = gson.fromJson(response.toString(), Program.class);
                                    List<AppListMediaResponse> appMediaList = program.getAppListMediaResponses();
                                    if (appMediaList.size() > 0) {
                                        programList.addAll(appMediaList);
                                        mAdapter.notifyDataSetChanged();
                                    } else {
                                        lastPage = true;
                                    }
                                    // page advances after an empty page too, once lastPage is
                                    // already set.
                                    page++;
                                    Log.e("PROGRAM", "list size " + appMediaList.size());
                                } else {
                                    showToast("UNSUCESS");
                                }
                                // Every branch hides the dialog, and the scroll listener needs
                                // that before it can load again.
                                hideDialog();
                            } else {
                                showToast("");
                                hideDialog();
                            }
                        } catch (Exception e) {
                            showToast("");
                            hideDialog();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showToast(error.toString());
                hideDialog();
            }
        });

        // Volley reads the timeout in milliseconds, so one attempt may wait up to 50 seconds.
        objectReq.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                // No retry: the error listener gets the error on the UI thread.
                throw error;
            }
        });
        // The request joins the app-wide queue held by AppController. Volley delivers responses
        // and errors on the main thread, so the listeners can touch views directly.
        AppController.getInstance().addToRequestQueue(objectReq);
    }

    private void headerInitialize() {

        findViewById(R.id.search).setVisibility(View.GONE);
        findViewById(R.id.search).setClickable(false);
        findViewById(R.id.menu).setVisibility(View.GONE);
        findViewById(R.id.menu).setClickable(false);
        findViewById(R.id.backActivity).setVisibility(View.VISIBLE);
        findViewById(R.id.backActivity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * pageNumber is sent as pn and pageSize as ps. The language and programId are fixed in the
     * query. The service's address is the "programServiceUrl" preference, by default the
     * media-library host.
     */
    private String getUrlProgram(int pageNumber, int pageSize) {

        return Utilities.getPreference(this, "programServiceUrl", "https://www.org.example") + "/medialibraryservice/programsmedia/mobile/app/1?pn=" + pageNumber + "&ps=" + pageSize + "&lang=en&programId=1499";
    }

    /**
     * Guards make show and hide safe to call more than once in a row.
     */
    private void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    private void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from staying attached to the window of a destroyed
        // activity.
        hideDialog();
    }
}
