/*
 * Holds final references to the views of an offer screen layout for data binding. A subclass
 * collects the views and passes them to the constructor, which hands the binding component and
 * root to ViewDataBinding and stores each view as given; none of the fields is reassigned
 * afterward.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the premium offer layout; holds the views the screen works with.
 */
public abstract class ContentBinding extends ViewDataBinding
{
    /**
     * Slot 0 is the one ContentBindingImpl's view array uses for the root ConstraintLayout.
     */
    public static final int ROOT_INDEX = 0;

    public final RelativeLayout continueNow;
    public final ImageView cross;
    public final TextView discountText;
    public final FrameLayout frameTop;
    public final ImageView freeFill;
    public final ImageView monthFill;
    public final TextView privacy;
    public final RelativeLayout relFree;
    public final RelativeLayout relMonth;
    public final RelativeLayout relOneTime;
    public final TextView terms;
    public final ImageView timeFill;
    public final TextView usd650;
    public final TextView usdTwo;
    public final TextView usdEleven;
    public final View view1;

    /**
     * The parameter order must match the subclass's super call, because views of the same type,
     * such as the three RelativeLayouts, can be swapped without a compile error.
     */
    public ContentBinding(Object _bindingComponent, View _root
    , RelativeLayout continueNow, ImageView cross, TextView discountText
    , FrameLayout frameTop, ImageView freeFill, ImageView monthFill
    , TextView privacy, RelativeLayout relFree, RelativeLayout relMonth
    , RelativeLayout relOneTime, TextView terms, ImageView timeFill
    , TextView usd650, TextView usdTwo, TextView usdEleven
    , View view1)
    {
        super(_bindingComponent, _root);
        this.continueNow = continueNow;
        this.cross = cross;
        this.discountText = discountText;
        this.frameTop = frameTop;
        this.freeFill = freeFill;
        this.monthFill = monthFill;
        this.privacy = privacy;
        this.relFree = relFree;
        this.relMonth = relMonth;
        this.relOneTime = relOneTime;
        this.terms = terms;
        this.timeFill = timeFill;
        this.usd650 = usd650;
        this.usdTwo = usdTwo;
        this.usdEleven = usdEleven;
        this.view1 = view1;
    }
}
