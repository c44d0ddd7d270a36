/*
 * Turns layout resource ids into data binding objects for the data binding runtime in two steps:
 * layoutIds maps a layout id to a case index from 1 to 34, and getDataBinder switches on that
 * index, checks the root view's tag and builds the matching binding class. getLayoutId goes the
 * other way, from a root tag string to a layout id, by reflection on R.layout, and answers only
 * for layouts in layoutIds. The View[] overload builds nothing and only rejects untagged roots of
 * known layouts. collectDependencies adds the androidx base adapters mapper for the runtime.
 */
package com.norbeto.app.lp.ids;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbeto.app.lp.databinding.ApprovalDetailBindingImpl;
import com.norbeto.app.lp.databinding.BackButtonBindingImpl;
import com.norbeto.app.lp.databinding.ChangePasswordBindingImpl;
import com.norbeto.app.lp.databinding.DiscardApproveFragmentBindingImpl;
import com.norbeto.app.lp.databinding.DiscardApproveItemBindingImpl;
import com.norbeto.app.lp.databinding.DriverScanBindingImpl;
import com.norbeto.app.lp.databinding.FragmentChangeServerBindingImpl;
import com.norbeto.app.lp.databinding.FragmentInternalBindingImpl;
import com.norbeto.app.lp.databinding.FragmentNotificationsBindingImpl;
import com.norbeto.app.lp.databinding.FragmentResultBindingImpl;
import com.norbeto.app.lp.databinding.FragmentShowProfileBindingImpl;
import com.norbeto.app.lp.databinding.InternalDetailBindingImpl;
import com.norbeto.app.lp.databinding.ItemLinenCategoryBindingImpl;
import com.norbeto.app.lp.databinding.ItemNotificationBindingImpl;
import com.norbeto.app.lp.databinding.LinenByCategoryItemBinding;
import com.norbeto.app.lp.databinding.LinenCategoryItemBinding;
import com.norbeto.app.lp.databinding.NotificationItemBinding;
import com.norbeto.app.lp.databinding.ProfileEditBinding;
import com.norbeto.app.lp.databinding.ProgressCardBindingImpl;
import com.norbeto.app.lp.databinding.ResultDiscardApprovalBindingImpl;
import com.norbeto.app.lp.databinding.StockBindingImpl;
import com.norbeto.app.lp.databinding.StockItemBindingImpl;
import com.norbeto.app.lp.databinding.StockItemDetailBindingImpl;
import com.norbeto.app.lp.databinding.StockItemImageBindingImpl;
import com.norbeto.app.lp.databinding.StockViewImageBindingImpl;
import com.norbeto.app.lp.databinding.ToolbarViewPagerBinding;
import com.norbeto.app.lp.databinding.TransactionBindingImpl;
import com.norbeto.app.lp.databinding.TransactionDetailBindingImpl;
import com.norbeto.app.lp.databinding.TransactionFragmentBindingImpl;
import com.norbeto.app.lp.databinding.TransactionInternalItemBindingImpl;
import com.norbeto.app.lp.databinding.TransactionItemBinding;
import com.norbeto.app.lp.databinding.TransactionListItemBindingImpl;
import com.norbeto.app.lp.databinding.UserScanItemBinding;
import com.norbeto.app.lp.databinding.UserScanLayoutBindingImpl;
import com.norbeto.lpappmw.R;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    // Layout resource id -> case index used in getDataBinder
    private static final SparseIntArray layoutIds = new SparseIntArray(34);

    static {
        // Indexes run from 1 to 34 without gaps, and 0 stays unused because SparseIntArray.get
        // returns 0 for a missing key; both getDataBinder and getLayoutId read 0 as an unknown
        // layout. Adding a layout takes a put with the next index here plus a case of that number
        // in getDataBinder. With only the put, getDataBinder falls out of the switch and returns
        // null for it.
        layoutIds.put(R.layout.activity_approval_discard_detail, 1);
        layoutIds.put(R.layout.activity_tran_internal_detail, 2);
        layoutIds.put(R.layout.dialog_show_image, 3);
        layoutIds.put(R.layout.discard_approve_fragment, 4);
        layoutIds.put(R.layout.discard_approve_item, 5);
        layoutIds.put(R.layout.filter_transaction_item, 6);
        layoutIds.put(R.layout.fragment_account_setting, 7);
        layoutIds.put(R.layout.fragment_change_password, 8);
        layoutIds.put(R.layout.fragment_change_server, 9);
        layoutIds.put(R.layout.fragment_internal, 10);
        layoutIds.put(R.layout.fragment_notifications, 11);
        layoutIds.put(R.layout.fragment_result, 12);
        layoutIds.put(R.layout.fragment_show_profile, 13);
        layoutIds.put(R.layout.fragment_stock, 14);
        layoutIds.put(R.layout.fragment_stock_item_detail, 15);
        layoutIds.put(R.layout.fragment_stock_view_image, 16);
        // Resource names are used exactly as spelled, e.g. fragment_trainsection. getLayoutId
        // finds the R.layout field from the tag text, so a tag must carry this same spelling to be
        // recognised.
        layoutIds.put(R.layout.fragment_trainsection, 17);
        layoutIds.put(R.layout.inventory_summery_item_show, 18);
        layoutIds.put(R.layout.item_detail_first, 19);
        layoutIds.put(R.layout.item_loading, 20);
        layoutIds.put(R.layout.item_tran_internal, 21);
        layoutIds.put(R.layout.item_tran_internal_detail, 22);
        layoutIds.put(R.layout.linen_item_by_category, 23);
        layoutIds.put(R.layout.linen_item_by_category_header, 24);
        layoutIds.put(R.layout.notification_request_discard_item, 25);
        layoutIds.put(R.layout.notification_transaction_item, 26);
        layoutIds.put(R.layout.stock_linen_item, 27);
        layoutIds.put(R.layout.trainsaction_detail_header, 28);
        layoutIds.put(R.layout.trainsaction_detail_information1, 29);
        layoutIds.put(R.layout.trainsaction_detail_scan_by, 30);
        layoutIds.put(R.layout.trainsaction_detail_scan_by_afterwash, 31);
        layoutIds.put(R.layout.transaction_detail_driver_scan, 32);
        layoutIds.put(R.layout.transaction_detail_item, 33);
        layoutIds.put(R.layout.transaction_item, 34);
    }

    /**
     * Example: R.layout.fragment_stock gives 14 from layoutIds. A root tagged
     * layout/fragment_stock_0 yields a StockBindingImpl. The same root with any other tag throws
     * IllegalArgumentException naming the layout and the tag, and a root with no tag throws the
     * RuntimeException below.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // A layout missing from the map gives 0 here, skips the whole block and ends in the null
        // return, so such a layout is never checked for a tag.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // Every known layout requires a tagged root; the tag, not the layout id, picks out the
            // accepted variant, which is the _0 one in each case.
            if (tag == null) throw new RuntimeException("view must have a tag");
            // All 34 cases share one shape: return a binding when the tag is exactly
            // layout/<name>_0, otherwise throw, so no case falls through to the next one or to the
            // final return.
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/activity_approval_discard_detail_0".equals(tag)) {
                        return new ApprovalDetailBindingImpl(component, view);

                    }
                    throw new IllegalArgumentException("The tag for activity_approval_discard_detail is invalid. Received: " + tag);

                case 2:
                    if ("layout/activity_tran_internal_detail_0".equals(tag)) {
                        return new InternalDetailBindingImpl(component, view);

                    }
                    throw new IllegalArgumentException("The tag for activity_tran_internal_detail is invalid. Received: " + tag);

                // The binding class here, ToolbarViewPagerBinding, is named unlike its layout and
                // has no Impl suffix, so search for dialog_show_image rather than the class name
                // to find where this layout is bound.
                case 3:
                    if ("layout/dialog_show_image_0".equals(tag)) {
                        return new ToolbarViewPagerBinding(component, view);

                    }
                    throw new IllegalArgumentException("The tag for dialog_show_image is invalid. Received: " + tag);

                case 4:
                    if ("layout/discard_approve_fragment_0".equals(tag)) {
                        return new DiscardApproveFragmentBindingImpl(component, view);

                    }
                    throw new IllegalArgumentException("The tag for discard_approve_fragment is invalid. Received: " + tag);

                case 5:
                    if ("layout/discard_approve_item_0".equals(tag)) {
                        return new DiscardApproveItemBindingImpl(component, view);

                    }
                    throw new IllegalArgumentException("The tag for discard_approve_item is invalid. Received: " + tag);

                // filter_transaction_item is bound by TransactionBindingImpl, a name close to
                // TransactionFragmentBindingImpl (case 17) and TransactionListItemBindingImpl
                // (case 34), which bind different layouts.
                case 6:
                    if ("layout/filter_transaction_item_0".equals(tag)) {
                        return new TransactionBindingImpl(component, view);

                    }
                    throw new IllegalArgumentException("The tag for filter_transaction_item is invalid. Received: " + tag);

                // fragment_account_setting maps to ProfileEditBinding, while fragment_show_profile
                // (case 13) has its own FragmentShowProfileBindingImpl; these are separate layouts
                // with separate classes.
                case 7:
                    if ("layout/fragment_account_setting_0".equals(tag)) {
                        return new ProfileEditBinding(component, view);

                    }
                    throw new IllegalArgumentException("The tag for fragment_account_setting is invalid. Received: " + tag);

                case 8:
                    if ("layout/fragment_change_password_0".equals(tag)) {
                        return new ChangePasswordBindingImpl(component, view);

                    }
                    throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);

                case 9:
                    if ("layout/fragment_change_server_0".equals(tag)) {
                        return new FragmentChangeServerBindingImpl(component, view);

                    }
                    throw new IllegalArgumentException("The tag for fragment_change_server is invalid. Received: " + tag);

                case 10:
                    if ("layout/fragment_internal_0".equals(tag)) {
                        return new FragmentInternalBindingImpl(component, view);

                    }
                    throw new IllegalArgumentException("The tag for fragment_internal is invalid. Received: " + tag);

                case 11:
                    if ("layout/fragment_notifications_0".equals(tag)) {
                        return new FragmentNotificationsBindingImpl(component, view);

                    }
                    throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);

                case 12:
                    if ("layout/fragment_result_0".equals(tag)) {
                        return new FragmentResultBindingImpl(component, view);

                    }
                    throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);

                case 13:
                    if ("layout/fragment_show_profile_0".equals(tag)) {
                        return new FragmentShowProfileBindingImpl(component, view);

                    }
                    throw new IllegalArgumentException("The tag for fragment_show_profile is invalid. Received: " + tag);

                // Cases 14 to 16 drop the fragment_ prefix in their class names: fragment_stock,
                // fragment_stock_item_detail and fragment_stock_view_image map to
                // StockBindingImpl, StockItemDetailBindingImpl and StockViewImageBindingImpl.
                case 14:
                    if ("layout/fragment_stock_0".equals(tag)) {
                        return new StockBindingImpl(component, view);

                    }
                    throw new IllegalArgumentException("The tag for fragment_stock is invalid. Received: " + tag);

                case 15:
                    if ("layout/fragment_stock_item_detail_0".equals(tag)) {
                        return new StockItemDetailBindingImpl(component, view);

                    }
                    throw new IllegalArgumentException("The tag for fragment_stock_item_detail is invalid. Received: " + tag);

                case 16:
                    if ("layout/fragment_stock_view_image_0".equals(tag)) {
                        return new StockViewImageBindingImpl(component, view);

                    }
                    throw new IllegalArgumentException("The tag for fragment_stock_view_image is invalid. Received: " + tag);

                case 17:
                    if ("layout/fragment_trainsection_0".equals(tag)) {
                        return new TransactionFragmentBindingImpl(component, view);

                    }
                    throw new IllegalArgumentException("The tag for fragment_trainsection is invalid. Received: " + tag);

                // inventory_summery_item_show is bound by StockItemBindingImpl, which is distinct
                // from StockItemImageBindingImpl, used for stock_linen_item in case 27.
                case 18:
                    if ("layout/inventory_summery_item_show_0".equals(tag)) {
                        return new StockItemBindingImpl(component, view);

                    }
                    throw new IllegalArgumentException("The tag for inventory_summery_item_show is invalid. Received: " + tag);

                // Cases 19 and 20 pair item_detail_first with ResultDiscardApprovalBindingImpl and
                // item_loading with ProgressCardBindingImpl, class names that do not follow the
                // layout names.
                case 19:
                    if ("layout/item_detail_first_0".equals(tag)) {
                        return new ResultDiscardApprovalBindingImpl(component, view);

                    }
                    throw new IllegalArgumentException("The tag for item_detail_first is invalid. Received: " + tag);

                case 20:
                    if ("layout/item_loading_0".equals(tag)) {
                        return new ProgressCardBindingImpl(component, view);

                    }
                    throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);

                case 21:
                    if ("layout/item_tran_internal_0".equals(tag)) {
                        return new TransactionInternalItemBindingImpl(component, view);

                    }
                    throw new IllegalArgumentException("The tag for item_tran_internal is invalid. Received: " + tag);

                // Three near-named classes bind three layouts: LinenCategoryItemBinding for
                // item_tran_internal_detail here, LinenByCategoryItemBinding for
                // linen_item_by_category (case 23) and ItemLinenCategoryBindingImpl for
                // linen_item_by_category_header (case 24).
                case 22:
                    if ("layout/item_tran_internal_detail_0".equals(tag)) {
                        return new LinenCategoryItemBinding(component, view);

                    }
                    throw new IllegalArgumentException("The tag for item_tran_internal_detail is invalid. Received: " + tag);

                case 23:
                    if ("layout/linen_item_by_category_0".equals(tag)) {
                        return new LinenByCategoryItemBinding(component, view);

                    }
                    throw new IllegalArgumentException("The tag for linen_item_by_category is invalid. Received: " + tag);

                case 24:
                    if ("layout/linen_item_by_category_header_0".equals(tag)) {
                        return new ItemLinenCategoryBindingImpl(component, view);

                    }
                    throw new IllegalArgumentException("The tag for linen_item_by_category_header is invalid. Received: " + tag);

                // The two notification rows use mirrored class names:
                // notification_request_discard_item gets ItemNotificationBindingImpl, and
                // notification_transaction_item (case 26) gets NotificationItemBinding.
                case 25:
                    if ("layout/notification_request_discard_item_0".equals(tag)) {
                        return new ItemNotificationBindingImpl(component, view);

                    }
                    throw new IllegalArgumentException("The tag for notification_request_discard_item is invalid. Received: " + tag);

                case 26:
                    if ("layout/notification_transaction_item_0".equals(tag)) {
                        return new NotificationItemBinding(component, view);

                    }
                    throw new IllegalArgumentException("The tag for notification_transaction_item is invalid. Received: " + tag);

                case 27:
                    if ("layout/stock_linen_item_0".equals(tag)) {
                        return new StockItemImageBindingImpl(component, view);

                    }
                    throw new IllegalArgumentException("The tag for stock_linen_item is invalid. Received: " + tag);

                // Cases 28 to 31 bind the trainsaction_detail_* layouts, spelled that way in the
                // resources, to BackButtonBindingImpl, TransactionItemBinding,
                // UserScanLayoutBindingImpl and UserScanItemBinding. The scan_by and
                // scan_by_afterwash layouts get the two UserScan classes in that order.
                case 28:
                    if ("layout/trainsaction_detail_header_0".equals(tag)) {
                        return new BackButtonBindingImpl(component, view);

                    }
                    throw new IllegalArgumentException("The tag for trainsaction_detail_header is invalid. Received: " + tag);

                case 29:
                    if ("layout/trainsaction_detail_information1_0".equals(tag)) {
                        return new TransactionItemBinding(component, view);

                    }
                    throw new IllegalArgumentException("The tag for trainsaction_detail_information1 is invalid. Received: " + tag);

                case 30:
                    if ("layout/trainsaction_detail_scan_by_0".equals(tag)) {
                        return new UserScanLayoutBindingImpl(component, view);

                    }
                    throw new IllegalArgumentException("The tag for trainsaction_detail_scan_by is invalid. Received: " + tag);

                case 31:
                    if ("layout/trainsaction_detail_scan_by_afterwash_0".equals(tag)) {
                        return new UserScanItemBinding(component, view);

                    }
                    throw new IllegalArgumentException("The tag for trainsaction_detail_scan_by_afterwash is invalid. Received: " + tag);

                // transaction_detail_driver_scan (DriverScanBindingImpl) and
                // transaction_detail_item (TransactionDetailBindingImpl) are spelled transaction,
                // unlike the trainsaction_detail_* layouts above, and each tag text must match its
                // own spelling.
                case 32:
                    if ("layout/transaction_detail_driver_scan_0".equals(tag)) {
                        return new DriverScanBindingImpl(component, view);

                    }
                    throw new IllegalArgumentException("The tag for transaction_detail_driver_scan is invalid. Received: " + tag);

                case 33:
                    if ("layout/transaction_detail_item_0".equals(tag)) {
                        return new TransactionDetailBindingImpl(component, view);

                    }
                    throw new IllegalArgumentException("The tag for transaction_detail_item is invalid. Received: " + tag);

                case 34:
                    if ("layout/transaction_item_0".equals(tag)) {
                        return new TransactionListItemBindingImpl(component, view);

                    }
                    throw new IllegalArgumentException("The tag for transaction_item is invalid. Received: " + tag);

            }
        }
        // Only layouts absent from layoutIds reach this line, since every index from 1 to 34
        // returns or throws inside the switch. Null tells the runtime that this mapper has no
        // binding for the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of these layouts is bound from several root views. The result is always null,
        // except that a known layout whose first view lacks a tag throws; an empty or null array,
        // or an unknown layout, simply returns null.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");

        } else
            return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // "layout/x_0" -> R.layout.x for the layouts above; 0 for any other tag.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) return 0;
        try {
            // Worked example: layout/fragment_stock_0 has length 23, so substring(7, 21) drops the
            // 7-character layout/ prefix and the _0 suffix, leaving fragment_stock. Its static int
            // field on R.layout is then read with a null receiver.
            int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A real R.layout field that is not in layoutIds still answers 0, so tag lookups and
            // binding lookups agree on the same 34 layouts.
            return layoutIds.get(id) > 0 ? id : 0;
        } catch (ReflectiveOperationException e) {
            // An unknown name, including the empty name from the tag layout/_0, throws
            // NoSuchFieldException, a ReflectiveOperationException, and maps to 0.
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The bindings use inline variable ids and keep no BR names.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list holds one further mapper, the one from the androidx base adapters library,
        // which the runtime can consult in addition to this one.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
