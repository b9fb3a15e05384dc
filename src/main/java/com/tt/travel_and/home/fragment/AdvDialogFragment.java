package com.tt.travel_and.home.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.GlideUtil;
import com.tt.travel_and.base.widget.IndicatorView;
import com.tt.travel_and.home.adapter.AdvPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog that shows ad images passed in the "advMsg" argument: one image as a still picture, any
 * other count as an auto-flowing pager.
 */
public class AdvDialogFragment extends DialogFragment {
    @BindView(R.id.rl_home_adv)
    ViewGroup mRlHomeAdv;
    @BindView(R.id.vp_home_adv)
    ViewPager mVpHomeAdv;
    @BindView(R.id.iv_home_adv)
    IndicatorView mIvHomeAdv;
    @BindView(R.id.rl_home_one)
    ViewGroup mRlHomeOne;
    @BindView(R.id.iv_home_one)
    ImageView mIvHomeOne;
    @BindView(R.id.iv_home_adv_close)
    ImageView mIvHomeAdvClose;
    private AdvPagerAdapter advPagerAdapter;
    private List<String> advList = new ArrayList<>();
    View rootView;
    Unbinder unbinder;
    private void loadAdvList() {
        // Requires an "advMsg" Serializable List<String> argument; a missing argument or list
        // throws here.
        List<String> advMsg = (List<String>) getArguments().getSerializable("advMsg");
        advList.clear();
        advList.addAll(advMsg);
    }

    private void initAdvViews() {

        // An empty list also takes the pager branch, so the pager and indicator are set up with
        // zero pages.
        if (advList.size() == 1) {
            mRlHomeOne.setVisibility(View.VISIBLE);
            mRlHomeAdv.setVisibility(View.INVISIBLE);
            mIvHomeAdv.setVisibility(View.INVISIBLE);
            new GlideUtil(getContext()).setImg(advList.get(0), mIvHomeOne);
        } else {
            advPagerAdapter = new AdvPagerAdapter(getActivity(), advList);
            mVpHomeAdv.setAdapter(advPagerAdapter);
            // The indicator gets the page count so its dots match the adapter size.
            mIvHomeAdv.setViewPager(advList.size(), mVpHomeAdv);
            // Pages advance every 3500 ms.
            mIvHomeAdv.startAutoFlow(3500);
        }

        mIvHomeAdvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Called when the fragment's activity has been created and this
     * fragment's view hierarchy instantiated.  It can be used to do final
     * initialization once these pieces are in place, such as retrieving
     * views or restoring state.  It is also useful for fragments that use
     * {@link #setRetainInstance(boolean)} to retain their instance,
     * as this callback tells the fragment when it is fully associated with
     * the new activity instance.  This is called after {@link #onCreateView}
     * and before {@link #onViewStateRestored(Bundle)}.
     *
     * @param savedInstanceState If the fragment is being re-created from
     *                           a previous saved state, this is the state.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // requestFeature must come before super.onActivityCreated, which sets the dialog content;
        // requesting a window feature after content is added throws.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        // The transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        // Back press and outside touches cannot dismiss the dialog, so the close button is the
        // only exit.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }


    /**
     * Called to have the fragment instantiate its user interface view.
     * This is optional, and non-graphical fragments can return null (which
     * is the default implementation).  This will be called between
     * {@link #onCreate(Bundle)} and {@link #onActivityCreated(Bundle)}.
     * <p>
     * <p>If you return a View from here, you will later be called in
     * {@link #onDestroyView} when the view is being released.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return Return the View for the fragment's UI, or null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_adv, container, false);
        // Binding must come before loadAdvList and initAdvViews, which use the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        loadAdvList();
        initAdvViews();
        return rootView;
    }

    /**
     * Called when the view previously created by {@link #onCreateView} has
     * been detached from the fragment.  The next time the fragment needs
     * to be displayed, a new view will be created.  This is called
     * after {@link #onStop()} and before {@link #onDestroy()}.  It is called
     * <em>regardless</em> of whether {@link #onCreateView} returned a
     * non-null view.  Internally it is called after the view's state has
     * been saved but before it has been removed from its parent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the view fields; calling it twice throws.
        unbinder.unbind();
    }
}
