/*
 * Drives MainActivity under Robolectric the way a user would: fill() types a fixed set of inputs,
 * picks dollars or percent, presses Compute and drains the main looper, and the tests then read
 * the tabs, pager, toasts, summary text, graphs and help dialogs. Each test starts from a freshly
 * built activity made in start(), but fields and results carry over between fill() calls within
 * one test. Expected figures are exact formatted strings, so any change to rounding or number
 * format in MainActivity shows up here.
 */
package com.garnedex.mortgagecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jjoe64.graphview.GraphView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Rebuilt before every test, so no test sees another's typed values or pager position.
     */
    private MainActivity activity;

    @Before
    public void start() {
        // setup() runs the activity through create, start, resume and visible, so views can be
        // found and clicked at once.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Only the fields that the tests vary are parameters; sale price, taxes and standard deduction
     * are always 250000, 3000 and 12000.
     */
    private void fill(String downPayment, boolean dollars, String intRate, String loanYears,
            String marginalTaxRate, String apprRate) {
        // Index-aligned with fields below: values[i] goes into fields[i], so both arrays must
        // change together.
        String[] values = {"250000", "3000", downPayment, intRate, loanYears, marginalTaxRate, "12000", apprRate};
        int[] fields = {R.id.editTextSalePrice, R.id.editTextTaxes, R.id.editTextDownPmtPct,
                R.id.editTextIntRate, R.id.editTextLoanYears, R.id.editTextMarginalIncomeTaxRate,
                R.id.editTextStdDeduction, R.id.editTextPropApprRate};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) activity.findViewById(fields[i])).setText(values[i]);
        }
        // The unit radio is clicked after typing but before Compute, so the chosen unit is in
        // place when the inputs are read.
        activity.findViewById(dollars ? R.id.radio_dollar : R.id.radio_pct).performClick();
        activity.findViewById(R.id.buttonCompute).performClick();
        // Runs work posted to the main thread, such as a page change, so the assertions see its
        // effect.
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private ViewPager pager() {
        return (ViewPager) activity.findViewById(R.id.pager);
    }

    @Test
    public void startShowsThreeTabsOverTheInputPage() {
        ActionBar actionBar = activity.getActionBar();
        assertEquals(ActionBar.NAVIGATION_MODE_TABS, actionBar.getNavigationMode());
        assertEquals(3, actionBar.getTabCount());
        assertEquals("Input", actionBar.getTabAt(0).getText());
        assertEquals("Summary", actionBar.getTabAt(1).getText());
        assertEquals("Detail", actionBar.getTabAt(2).getText());
        assertEquals(0, pager().getCurrentItem());
        assertTrue(activity.findViewById(R.id.editTextSalePrice).isShown());
    }

    /**
     * Checks both directions: selecting a tab moves the pager, and moving the pager selects the
     * tab.
     */
    @Test
    public void tabsAndPagerFollowEachOther() {
        activity.getActionBar().getTabAt(2).select();
        assertEquals(2, pager().getCurrentItem());
        pager().setCurrentItem(1);
        assertEquals(1, activity.getActionBar().getSelectedNavigationIndex());
    }

    @Test
    public void eachHelpLabelShowsItsAlert() {
        int[] labels = {R.id.textViewSalePrice, R.id.textViewTaxes, R.id.textViewDownPmtPct,
                R.id.textViewIntRate, R.id.textViewLoanYears, R.id.textViewMarginalIncomeTaxrate,
                R.id.textViewStdDeduction, R.id.textViewPropApprRate, R.id.textViewPMI,
                R.id.textViewNetMonthlyPaymentName, R.id.textViewTotIntPaidName};
        // Index-aligned with labels; each title must match the dialog text exactly, spelling
        // included.
        String[] titles = {"Sale Price Help", "Prperty Tax Help", "Down Payment Help",
                "Interest Rate Help", "Loan Term Help", "Marginal Tax Rate Help",
                "Standard Deduction Help", "Property Appreciate Rate Help", "PMI Help",
                "Net Monthly Payment", "Total Interest Paid"};
        for (int i = 0; i < labels.length; i++) {
            activity.findViewById(labels[i]).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(titles[i], shadowOf(dialog).getTitle().toString());
            // Dismisses through the positive button, then idles the looper so the dismissal has
            // run before isShowing is checked.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(dialog.isShowing());
        }
    }

    /**
     * With 250,000 at 20% down the loan is 200,000; at 0.5% a month over 360 months the amortised
     * payment is 1,199.10, of which 200,000 x 0.005 = 1,000.00 is first-month interest and 199.10
     * principal; 3,000 / 12 = 250.00 taxes; 1,199.10 x 360 - 200,000 = 231,676.38 total interest.
     */
    @Test
    public void calculateFillsTheSummary() {
        fill("20", false, "6", "30", "25", "3");
        assertEquals(1, pager().getCurrentItem());
        assertEquals("200,000.00", text(R.id.textViewLoanAmountSummary));
        assertEquals("1,199.10", text(R.id.textViewMonthlyMortgageSummary));
        assertEquals("250.00", text(R.id.textViewMonthlyTaxesSummary));
        assertEquals("1,449.10", text(R.id.textViewMonthlyPaymentSummary));
        assertEquals("199.10", text(R.id.textViewInitPrincipalSummary));
        assertEquals("1,000.00", text(R.id.textViewInitInterestSummary));
        assertEquals("1,183.32", text(R.id.textViewNetMonthlyPaymentSummary));
        assertEquals("231,676.38", text(R.id.textViewTotalIntPaidSummary));
        // A zero rate is expected to give loan / months: 200,000 / 360 = 555.56, all of it
        // principal.
        fill("20", false, "0", "30", "25", "3");
        assertEquals("555.56", text(R.id.textViewMonthlyMortgageSummary));
        assertEquals("555.56", text(R.id.textViewInitPrincipalSummary));
    }

    @Test
    public void badValuesToastAndComputeNothing() {
        String[][] cases = {
                {"", "pct", "6", "30", "25", "3", "Missing or invalid value - Please correct!"},
                {"120", "pct", "6", "30", "25", "3", "Down payment may be in $ instead of % - Please select correct option!"},
                {"-5", "pct", "6", "30", "25", "3", "Invalid down payment % - Please correct!"},
                {"-5000", "dollar", "6", "30", "25", "3", "Invalid down payment value - Please correct!"},
                {"20", "pct", "101", "30", "25", "3", "Invalid interest rate - Please correct!!"},
                {"20", "pct", "6", "30", "-1", "3", "Invalid marginal tax rate - Please correct!!"},
                {"20", "pct", "6", "30", "25", "101", "Invalid property appreciation rate - Please correct!!"},
                {"20", "pct", "6", "0", "25", "3", "Invalid loan term - Please correct!!"}};
        for (String[] c : cases) {
            // The second column chooses the unit radio; "dollar" means radio_dollar, anything else
            // radio_pct.
            fill(c[0], c[1].equals("dollar"), c[2], c[3], c[4], c[5]);
            assertEquals(c[6], ShadowToast.getTextOfLatestToast());
            assertEquals(0, pager().getCurrentItem());
            // Holds only because no case in the list succeeds; a valid case placed earlier would
            // leave summary text behind and break this check for the cases after it.
            assertEquals("", text(R.id.textViewLoanAmountSummary));
        }
    }

    @Test
    public void detailShowsBothGraphs() {
        fill("20", false, "6", "30", "25", "3");
        // Computing twice and then counting one child per container checks that a new result
        // replaces the old graphs instead of adding more.
        fill("20", false, "6", "30", "25", "3");
        activity.getActionBar().getTabAt(2).select();
        ViewGroup payment = (ViewGroup) activity.findViewById(R.id.paymentGraph);
        ViewGroup equity = (ViewGroup) activity.findViewById(R.id.equityGraph);
        assertTrue(payment.getChildAt(0) instanceof GraphView);
        assertTrue(equity.getChildAt(0) instanceof GraphView);
        assertEquals(1, payment.getChildCount());
        assertEquals(1, equity.getChildCount());
        assertTrue(payment.getChildAt(0).isShown());
    }

    /**
     * A second activity built in the same test reads back what the first saved; values return
     * formatted as doubles, so "250000" comes back "250000.0".
     */
    @Test
    public void inputsComeBackOnTheNextStart() {
        ((EditText) activity.findViewById(R.id.editTextPMI)).setText("80");
        fill("50000", true, "6", "30", "25", "3");
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("250000.0", ((EditText) next.findViewById(R.id.editTextSalePrice)).getText().toString());
        assertEquals("50000.0", ((EditText) next.findViewById(R.id.editTextDownPmtPct)).getText().toString());
        assertEquals("3.0", ((EditText) next.findViewById(R.id.editTextPropApprRate)).getText().toString());
        assertTrue(((RadioButton) next.findViewById(R.id.radio_dollar)).isChecked());
        // PMI was typed as 80 before computing, yet the next start is expected to show "0".
        assertEquals("0", ((EditText) next.findViewById(R.id.editTextPMI)).getText().toString());
    }

    @Test
    public void optionsMenuHoldsSettings() {
        // Robolectric's fake menu lets onCreateOptionsMenu inflate into it without an action bar
        // or window.
        Menu menu = new RoboMenu(RuntimeEnvironment.getApplication());
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals("Settings", menu.findItem(R.id.menu_settings).getTitle().toString());
    }
}
