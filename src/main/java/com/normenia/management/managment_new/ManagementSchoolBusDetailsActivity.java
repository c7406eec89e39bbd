/*
 * Shows one bus's details: name, number, make, model, type, seating, driver, source and
 * destination stops, stop count, and payment and validity data for four kinds of document.
 * onCreate inflates the layout and binds the views through ButterKnife. It then takes a bus record
 * posted earlier as a sticky EventBus event and copies its values into the text views. Any null
 * value, and any document type the switch does not handle, leaves the layout's own text in place.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.AdminBusDetailResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import org.greenrobot.eventbus.EventBus;

public class ManagementSchoolBusDetailsActivity extends BaseActivity {
    /**
     * The bound fields are not private because the binding class in this package assigns them
     * directly.
     */
    @BindView(R.id.head_busNo_TV)
    TextView headBusNoTV;
    @BindView(R.id.busName_TV)
    TextView busNameTV;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;

    @BindView(R.id.busNo_TV)
    TextView busNoTV;
    @BindView(R.id.sun)
    ImageView sun;
    @BindView(R.id.mini_bus)
    ImageView miniBus;
    @BindView(R.id.busType_TV)
    TextView busTypeTV;
    @BindView(R.id.handtool)
    ImageView handtool;
    @BindView(R.id.make_TV)
    TextView makeTV;
    @BindView(R.id.toolbox)
    ImageView toolbox;
    @BindView(R.id.busmodel_TV)
    TextView busmodelTV;
    @BindView(R.id.busDriver)
    ImageView busDriver;
    @BindView(R.id.driver_TV)
    TextView driverTV;

    @BindView(R.id.seat)
    ImageView seat;
    @BindView(R.id.busSeat_TV)
    TextView busSeatTV;
    @BindView(R.id.location)
    ImageView location;
    @BindView(R.id.location_name_Tv)
    TextView locationNameTv;
    @BindView(R.id.stop)
    ImageView stop;
    @BindView(R.id.busStop_TV)
    TextView busStopTV;
    @BindView(R.id.location_from_to)
    ImageView locationFromTo;
    @BindView(R.id.source_Tv)
    TextView sourceTv;
    @BindView(R.id.destination_Tv)
    TextView destinationTv;
    @BindView(R.id.permitrenew_Tv)
    TextView permitrenewTv;
    @BindView(R.id.amount_Tv)
    TextView amountTv;
    @BindView(R.id.lastpayment_Tv)
    TextView lastpaymentTv;
    @BindView(R.id.valid_Tv)
    TextView validTv;
    @BindView(R.id.stateroadtax_Tv)
    TextView stateroadtaxTv;
    @BindView(R.id.amountroadtax_Tv)
    TextView amountroadtaxTv;
    @BindView(R.id.lastpaymentroadtax_Tv)
    TextView lastpaymentroadtaxTv;
    @BindView(R.id.validroadtax_Tv)
    TextView validroadtaxTv;
    @BindView(R.id.insurance_TV)
    TextView insuranceTV;
    @BindView(R.id.amountinsurance_Tv)
    TextView amountinsuranceTv;
    @BindView(R.id.lastpaymentInsurance_Tv)
    TextView lastpaymentInsuranceTv;
    @BindView(R.id.validInsurance_Tv)
    TextView validInsuranceTv;
    @BindView(R.id.fitnessCertificate_Tv)
    TextView fitnessCertificateTv;
    @BindView(R.id.amountfitness_Tv)
    TextView amountfitnessTv;
    @BindView(R.id.lastpaymentfitness_Tv)
    TextView lastpaymentfitnessTv;
    @BindView(R.id.validfitness_Tv)
    TextView validfitnessTv;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;

    /**
     * The bus record taken from the sticky event, or null if none was posted.
     */
    AdminBusDetailResponse.ParametersBean busDetails;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding searches the window's
        // views and throws if a required one is missing.
        setContentView(R.layout.management_schoolbus_details_activity);
        ButterKnife.bind(this);
        // Tapping the back image runs the same handling as the system back key.
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // removeStickyEvent both returns and deletes the stored event. A later recreation of this
        // activity therefore finds nothing and shows only the layout defaults.
        busDetails = EventBus.getDefault().removeStickyEvent(AdminBusDetailResponse.ParametersBean.class);
        if (busDetails != null) {
            // Each value is written only when present; otherwise the default text from the layout
            // stays.
            if(busDetails.getBus_name()!=null){
                busNameTV.setText(busDetails.getBus_name());
            }
            // Logs the bus name under a debug tag even when it is null, in which case the
            // concatenation yields the text "null".
            Log.d("busssnameee",""+busDetails.getBus_name());

            if((""+busDetails.getSeating_capacity())!=null){
                busSeatTV.setText(""+busDetails.getSeating_capacity());
                Log.d("seaatttt",""+busDetails.getSeating_capacity());
            }

            if(busDetails.getBus_no()!=null){
                busNoTV.setText(busDetails.getBus_no());
            }

            if(busDetails.getModel()!=null){
                busmodelTV.setText(busDetails.getModel());
            }

            if(busDetails.getMake() !=null){
                makeTV.setText(busDetails.getMake());
            }

            // The driver row shows the conductor name taken from the driver details object.
            if(busDetails.getDriver_details() !=null){
                driverTV.setText(busDetails.getDriver_details().getConductor_name());
            }

            // The source and destination rows show the stop name of their respective stop objects.
            if(busDetails.getSource_bus_stop_details() !=null){
                sourceTv.setText(busDetails.getSource_bus_stop_details().getStop_name());
            }

            if(busDetails.getDestination_bus_stop_details() !=null){
                destinationTv.setText(busDetails.getDestination_bus_stop_details().getStop_name());
            }

            if(busDetails.getType() !=null){
                busTypeTV.setText(busDetails.getType());
            }
            // If the count is numeric, concatenating it with an empty string turns it into text,
            // so 12 becomes "12". setText then receives a String, not an int that TextView would
            // treat as a resource id.
            busStopTV.setText(""+busDetails.getBus_stops_count());


            // Each document fills the four views of the row for its type: name, amount, last
            // payment date and validity date. Both dates pass through MyFunctions.myDateFormatter.
            // If two documents share a type, the later one overwrites the earlier; types outside
            // the four cases match nothing and are skipped.
            for(int i = 0; i< busDetails.getDocument_details().size(); ++i){
                switch (busDetails.getDocument_details().get(i).getType()){
                    case "FITNESS_CERTIFICATE":
                        fitnessCertificateTv.setText(busDetails.getDocument_details().get(i).getName());
                        // The amount is converted to a String by concatenation, in the same way as
                        // the stop count, before it is shown.
                        amountfitnessTv.setText(busDetails.getDocument_details().get(i).getAmount()+"");
                        lastpaymentfitnessTv.setText(MyFunctions.myDateFormatter(busDetails.getDocument_details().get(i).getLast_payment_on()));
                        validfitnessTv.setText(MyFunctions.myDateFormatter(busDetails.getDocument_details().get(i).getValid_upto()));
                        break;
                    case "STATE_ROAD_TAX":
                        stateroadtaxTv.setText(busDetails.getDocument_details().get(i).getName());
                        amountroadtaxTv.setText(busDetails.getDocument_details().get(i).getAmount()+"");
                        lastpaymentroadtaxTv.setText(MyFunctions.myDateFormatter(busDetails.getDocument_details().get(i).getLast_payment_on()));
                        validroadtaxTv.setText(MyFunctions.myDateFormatter(busDetails.getDocument_details().get(i).getValid_upto()));
                        break;
                    case "INSURANCE":
                        insuranceTV.setText(busDetails.getDocument_details().get(i).getName());
                        amountinsuranceTv.setText(busDetails.getDocument_details().get(i).getAmount()+"");
                        lastpaymentInsuranceTv.setText(MyFunctions.myDateFormatter(busDetails.getDocument_details().get(i).getLast_payment_on()));
                        validInsuranceTv.setText(MyFunctions.myDateFormatter(busDetails.getDocument_details().get(i).getValid_upto()));
                        break;
                    case "PERMIT":
                        permitrenewTv.setText(busDetails.getDocument_details().get(i).getName());
                        amountTv.setText(busDetails.getDocument_details().get(i).getAmount()+"");
                        lastpaymentTv.setText(MyFunctions.myDateFormatter(busDetails.getDocument_details().get(i).getLast_payment_on()));
                        validTv.setText(MyFunctions.myDateFormatter(busDetails.getDocument_details().get(i).getValid_upto()));
                        break;
                }
            }
        }
    }
}
