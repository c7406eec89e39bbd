/*
 * Connects ManagementSchoolBusDetailsActivity's fields to the views in its inflated layout, and
 * later disconnects them. The constructors take the activity and a root view and assign each of
 * the 44 fields by looking up its id under that root. unbind detaches from the activity and nulls
 * every one of those fields. Binding has to follow setContentView, since every lookup is required
 * and fails when its view is absent. unbind is allowed once per binding.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class ManagementSchoolBusDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. It is non-null from construction until the first unbind, and unbind
   * tests this field to reject a repeated call.
   */
  private ManagementSchoolBusDetailsActivity target;

  @UiThread
  public ManagementSchoolBusDetailsActivity_ViewBinding(ManagementSchoolBusDetailsActivity target) {
    // The window's decor view is the root of the whole window, so every view placed by
    // setContentView lies beneath it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * ButterKnife.bind(activity) uses this constructor with the decor view as source. The instance
   * it returns is the Unbinder for these fields.
   */
  @UiThread
  public ManagementSchoolBusDetailsActivity_ViewBinding(ManagementSchoolBusDetailsActivity target,
      View source) {
    // Stored before any lookup so that unbind knows which activity to clear.
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. It throws if
    // the id is missing or the class does not match, and the quoted field name appears in that
    // error.
    target.headBusNoTV = Utils.findRequiredViewAsType(source, R.id.head_busNo_TV, "field 'headBusNoTV'", TextView.class);
    target.busNameTV = Utils.findRequiredViewAsType(source, R.id.busName_TV, "field 'busNameTV'", TextView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // The toolbar id comes from another package's R class, so this lookup relies on that id naming
    // the toolbar in this activity's layout.
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // Image views are looked up the same way as text views. None of the lookups is optional, so
    // the layout must contain all of these ids.
    target.sun = Utils.findRequiredViewAsType(source, R.id.sun, "field 'sun'", ImageView.class);
    target.miniBus = Utils.findRequiredViewAsType(source, R.id.mini_bus, "field 'miniBus'", ImageView.class);
    target.busTypeTV = Utils.findRequiredViewAsType(source, R.id.busType_TV, "field 'busTypeTV'", TextView.class);
    target.handtool = Utils.findRequiredViewAsType(source, R.id.handtool, "field 'handtool'", ImageView.class);
    target.makeTV = Utils.findRequiredViewAsType(source, R.id.make_TV, "field 'makeTV'", TextView.class);
    target.toolbox = Utils.findRequiredViewAsType(source, R.id.toolbox, "field 'toolbox'", ImageView.class);
    target.busmodelTV = Utils.findRequiredViewAsType(source, R.id.busmodel_TV, "field 'busmodelTV'", TextView.class);
    target.busDriver = Utils.findRequiredViewAsType(source, R.id.busDriver, "field 'busDriver'", ImageView.class);
    target.driverTV = Utils.findRequiredViewAsType(source, R.id.driver_TV, "field 'driverTV'", TextView.class);
    target.seat = Utils.findRequiredViewAsType(source, R.id.seat, "field 'seat'", ImageView.class);
    target.busSeatTV = Utils.findRequiredViewAsType(source, R.id.busSeat_TV, "field 'busSeatTV'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", ImageView.class);
    target.locationNameTv = Utils.findRequiredViewAsType(source, R.id.location_name_Tv, "field 'locationNameTv'", TextView.class);
    target.stop = Utils.findRequiredViewAsType(source, R.id.stop, "field 'stop'", ImageView.class);
    target.busStopTV = Utils.findRequiredViewAsType(source, R.id.busStop_TV, "field 'busStopTV'", TextView.class);
    target.locationFromTo = Utils.findRequiredViewAsType(source, R.id.location_from_to, "field 'locationFromTo'", ImageView.class);
    target.sourceTv = Utils.findRequiredViewAsType(source, R.id.source_Tv, "field 'sourceTv'", TextView.class);
    target.destinationTv = Utils.findRequiredViewAsType(source, R.id.destination_Tv, "field 'destinationTv'", TextView.class);
    target.permitrenewTv = Utils.findRequiredViewAsType(source, R.id.permitrenew_Tv, "field 'permitrenewTv'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_Tv, "field 'amountTv'", TextView.class);
    target.lastpaymentTv = Utils.findRequiredViewAsType(source, R.id.lastpayment_Tv, "field 'lastpaymentTv'", TextView.class);
    target.validTv = Utils.findRequiredViewAsType(source, R.id.valid_Tv, "field 'validTv'", TextView.class);
    target.stateroadtaxTv = Utils.findRequiredViewAsType(source, R.id.stateroadtax_Tv, "field 'stateroadtaxTv'", TextView.class);
    target.amountroadtaxTv = Utils.findRequiredViewAsType(source, R.id.amountroadtax_Tv, "field 'amountroadtaxTv'", TextView.class);
    target.lastpaymentroadtaxTv = Utils.findRequiredViewAsType(source, R.id.lastpaymentroadtax_Tv, "field 'lastpaymentroadtaxTv'", TextView.class);
    target.validroadtaxTv = Utils.findRequiredViewAsType(source, R.id.validroadtax_Tv, "field 'validroadtaxTv'", TextView.class);
    target.insuranceTV = Utils.findRequiredViewAsType(source, R.id.insurance_TV, "field 'insuranceTV'", TextView.class);
    target.amountinsuranceTv = Utils.findRequiredViewAsType(source, R.id.amountinsurance_Tv, "field 'amountinsuranceTv'", TextView.class);
    target.lastpaymentInsuranceTv = Utils.findRequiredViewAsType(source, R.id.lastpaymentInsurance_Tv, "field 'lastpaymentInsuranceTv'", TextView.class);
    target.validInsuranceTv = Utils.findRequiredViewAsType(source, R.id.validInsurance_Tv, "field 'validInsuranceTv'", TextView.class);
    target.fitnessCertificateTv = Utils.findRequiredViewAsType(source, R.id.fitnessCertificate_Tv, "field 'fitnessCertificateTv'", TextView.class);
    target.amountfitnessTv = Utils.findRequiredViewAsType(source, R.id.amountfitness_Tv, "field 'amountfitnessTv'", TextView.class);
    target.lastpaymentfitnessTv = Utils.findRequiredViewAsType(source, R.id.lastpaymentfitness_Tv, "field 'lastpaymentfitnessTv'", TextView.class);
    target.validfitnessTv = Utils.findRequiredViewAsType(source, R.id.validfitness_Tv, "field 'validfitnessTv'", TextView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    // busNoTV is bound last. Lookup order has no effect because each lookup is independent, but a
    // missing id stops binding at that line.
    target.busNoTV = Utils.findRequiredViewAsType(source, R.id.busNo_TV, "field 'busNoTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the fields can still be
    // nulled afterwards.
    ManagementSchoolBusDetailsActivity target = this.target;
    // Reached only on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means a repeated unbind fails at the check above even if nulling
    // the fields below were interrupted.
    this.target = null;

    // Each field is set back to null so the activity holds no view after unbinding. Code that
    // reads these fields after unbind gets null.
    target.headBusNoTV = null;
    target.busNameTV = null;
    target.imageView3 = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.sun = null;
    target.miniBus = null;
    target.busTypeTV = null;
    target.handtool = null;
    target.makeTV = null;
    target.toolbox = null;
    target.busmodelTV = null;
    target.busDriver = null;
    target.driverTV = null;
    target.seat = null;
    target.busSeatTV = null;
    target.location = null;
    target.locationNameTv = null;
    target.stop = null;
    target.busStopTV = null;
    target.locationFromTo = null;
    target.sourceTv = null;
    target.destinationTv = null;
    target.permitrenewTv = null;
    target.amountTv = null;
    target.lastpaymentTv = null;
    target.validTv = null;
    target.stateroadtaxTv = null;
    target.amountroadtaxTv = null;
    target.lastpaymentroadtaxTv = null;
    target.validroadtaxTv = null;
    target.insuranceTV = null;
    target.amountinsuranceTv = null;
    target.lastpaymentInsuranceTv = null;
    target.validInsuranceTv = null;
    target.fitnessCertificateTv = null;
    target.amountfitnessTv = null;
    target.lastpaymentfitnessTv = null;
    target.validfitnessTv = null;
    target.mainContent = null;
    // The last field nulled matches the last one bound in the constructor, so the two lists cover
    // the same 44 fields.
    target.busNoTV = null;
  }
}
