/*
 * Implements a mortgage calculator screen with three swipeable pages (input, summary and detail),
 * kept in step with the action bar tabs. Pressing calculate reads and validates the input fields,
 * saves them to a CSV file in app storage, and then runs a month-by-month amortization that also
 * tracks cumulative interest, equity, property appreciation and a yearly tax break. The results
 * fill the summary text views and two line graphs. The CSV is read back when the options menu is
 * created, and values are restored by line position, so the write order in clickedCalculate and
 * the read order in readDataFromFile must match.
 */
package com.garnedex.mortgagecalculator;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.GraphView.GraphViewData;
import com.jjoe64.graphview.GraphView.LegendAlign;
import com.jjoe64.graphview.GraphViewSeries;
import com.jjoe64.graphview.LineGraphView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;

public class MainActivity extends FragmentActivity implements ActionBar.TabListener {
	
    /**
     * Supplies the three page fragments to mViewPager; created once in onCreate.
     */
    SectionsPagerAdapter mSectionsPagerAdapter;
    ViewPager mViewPager;
    /**
     * File name of the saved inputs, appended to the app's files directory path for both saving
     * and reading.
     */
    String localFileName = "MortgageCalcInputData.csv"; 

    
    /**
     * Wires two-way navigation: swiping the pager selects the matching tab, and selecting a tab
     * moves the pager through onTabSelected.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
        final ActionBar actionBar = getActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // Keeps the tab bar in sync when the user swipes instead of tapping a tab.
        mViewPager
                .setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        actionBar.setSelectedNavigationItem(position);
                    }
                });

        // Adds one tab per page in adapter order, so tab index and page position are the same
        // number.
        for (int i = 0; i < mSectionsPagerAdapter.getCount(); i++) {
            actionBar.addTab(
                    actionBar.newTab()
                            .setText(mSectionsPagerAdapter.getPageTitle(i))
                            .setTabListener(this));
        }

    }

    /**
     * Besides building the menu, this is where saved inputs get restored into the input page's
     * fields.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main, menu);
        
        // Read data from file
        readDataFromFile();
        return true;
    }

    /**
     * Tab index equals pager position because the tabs were added in page order.
     */
    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        mViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
    }


    /**
     * Pages are plain DummySectionFragment instances, and the section number passed to each one
     * chooses its layout.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Section numbers are 1-based (position 0 gives section 1), which matches the switch in
         * DummySectionFragment.onCreateView.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            Fragment fragment = new DummySectionFragment();
            Bundle args = new Bundle();
            args.putInt(DummySectionFragment.ARG_SECTION_NUMBER, position + 1);
            fragment.setArguments(args);
            // The fragment instance is kept across configuration changes instead of being
            // recreated.
            fragment.setRetainInstance(true);
            return fragment;
        }

        @Override
        public int getCount() {
            // Fixed at three pages; getPageTitle and the fragment's switch both handle exactly
            // these three positions.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.title_section1);
                case 1:
                    return getString(R.string.title_section2);
                case 2:
                    return getString(R.string.title_section3);
            }
            // Not reached from onCreate, which asks only for positions 0 to 2.
            return null;
        }
    }
    
    /**
     * Shows a cancelable dialog with a single OK button that only dismisses it; all the help
     * methods below use it.
     */
    public void showAlertMessage(String myTitle, String myMsg){
        AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(this);
        dlgAlert.setMessage(myMsg);
        dlgAlert.setTitle(myTitle);
        dlgAlert.setCancelable(true);
        dlgAlert.setPositiveButton("OK",
        new DialogInterface.OnClickListener() {
           public void onClick(DialogInterface dialog, int id) {
               dialog.dismiss();  
           }
       });
       dlgAlert.create().show();
    }
    
    /**
     * Each help method takes the clicked View, ignores it, and shows one fixed message.
     */
    public void salePriceHelp(View v){
    	showAlertMessage("Sale Price Help", "Sale price of the house");
    }
    
    public void propertyTaxHelp(View v){
    	showAlertMessage("Prperty Tax Help", "Total annual property taxes");
    }
    
    public void downPaymentHelp(View v){
    	showAlertMessage("Down Payment Help", "Down payment on the house (select either % or $)");
    }

    public void interestRateHelp(View v){
    	showAlertMessage("Interest Rate Help", "Loan annual percentage rate");
    }

    public void loanTermHelp(View v){
    	showAlertMessage("Loan Term Help", "Length of the loan in years");
    }

    public void marginalTaxRateHelp(View v){
    	showAlertMessage("Marginal Tax Rate Help", "Marginal personal income tax rate");
    }
    
    public void helpNetMthlyPmt(View v){
    	showAlertMessage("Net Monthly Payment", "Net monthly payment averaged over first year after subtracting principal payments & tax break from the total monthly payment");
    }

    public void helpTotIntPaid(View v){
    	showAlertMessage("Total Interest Paid", "Total interest paid over the life of the loan");
    }

    public void helpStdDeduction(View v){
    	showAlertMessage("Standard Deduction Help", "Current standard deduction if not itemizing\n\n(Set to 0 for less conservative estimate of net monthly payment)");
    }
    
    public void helpPropApprRate(View v){
    	showAlertMessage("Property Appreciate Rate Help", "Annual property appreciation rate");
    }

    public void helpPMI(View v){
    	showAlertMessage("PMI Help", "Monthly PMI payment\n(if applicable)");
    }

    public void clickedCalculate(View v){
    	// Read data
    	double housePrice, propertyTaxes, downPmtPct, intRate, loanYears, marginalTaxRate, stdDeduction, apprRate, PMI;
    	// Double.valueOf throws NumberFormatException on empty or non-numeric text, so the first
    	// bad field stops the whole calculation before anything is saved or drawn.
    	try {
    		housePrice = Double.valueOf(((EditText)findViewById(R.id.editTextSalePrice)).getEditableText().toString());
    		propertyTaxes = Double.valueOf(((EditText)findViewById(R.id.editTextTaxes)).getEditableText().toString());
    		downPmtPct = Double.valueOf(((EditText)findViewById(R.id.editTextDownPmtPct)).getEditableText().toString());
    		intRate = Double.valueOf(((EditText)findViewById(R.id.editTextIntRate)).getEditableText().toString());
    		loanYears = Double.valueOf(((EditText)findViewById(R.id.editTextLoanYears)).getEditableText().toString());
    		marginalTaxRate = Double.valueOf(((EditText)findViewById(R.id.editTextMarginalIncomeTaxRate)).getEditableText().toString());
    		stdDeduction = Double.valueOf(((EditText)findViewById(R.id.editTextStdDeduction)).getEditableText().toString());
    		apprRate = Double.valueOf(((EditText)findViewById(R.id.editTextPropApprRate)).getEditableText().toString());
    		PMI = Double.valueOf(((EditText)findViewById(R.id.editTextPMI)).getEditableText().toString());
    	} catch (NumberFormatException e) {
    		// An empty or partly typed field
    		Toast.makeText(MainActivity.this,
    				"Missing or invalid value - Please correct!", Toast.LENGTH_LONG).show();
    		return;
    	}
    	double downPmtDollar = 0; // Flag indicator
    	
    	// Check inputs
        if (((RadioButton)findViewById(R.id.radio_dollar)).isChecked()) { 
        	// Convert to %
        	downPmtPct = 100 * downPmtPct / housePrice;
        	// Records that the input was in dollars. For example, 50000 down on a 250000 price has
        	// just been turned into 20 (%).
        	downPmtDollar = 1;
        	if (downPmtPct < 0) {
        		Toast.makeText(MainActivity.this,
        				"Invalid down payment value - Please correct!", Toast.LENGTH_LONG).show();
        		return;
        	}
        }
        else { // '%' is checked
        	// In % mode, a value over 100 is taken as probably typed in dollars and is rejected.
        	if (downPmtPct > 100) {
        		Toast.makeText(MainActivity.this,
        				"Down payment may be in $ instead of % - Please select correct option!", Toast.LENGTH_LONG).show();
        		return;
        	}
        	else if (downPmtPct < 0) {
        		Toast.makeText(MainActivity.this,
        				"Invalid down payment % - Please correct!", Toast.LENGTH_LONG).show();
        		return;
        	}
        }
        	
    	// The checks below form an if-else chain with inclusive 0 to 100 ranges. Only the first
    	// failing check shows its message, and only the final else saves and computes.
    	if ((intRate < 0) || (intRate > 100)) {
            Toast.makeText(MainActivity.this, 
            		"Invalid interest rate - Please correct!!", Toast.LENGTH_LONG).show();
    	}
    	else if ((marginalTaxRate < 0) || (marginalTaxRate > 100)) {
            Toast.makeText(MainActivity.this, 
            		"Invalid marginal tax rate - Please correct!!", Toast.LENGTH_LONG).show();
    	}
    	else if ((apprRate < 0) || (apprRate > 100)) {
            Toast.makeText(MainActivity.this, 
            		"Invalid property appreciation rate - Please correct!!", Toast.LENGTH_LONG).show();
    	}
    	else if (Math.round(loanYears*12.0) < 1) {
            // Reached when the term is under half a month; for example, 0.04 years is 0.48 months,
            // which rounds to 0.
            Toast.makeText(MainActivity.this, 
            		"Invalid loan term - Please correct!!", Toast.LENGTH_LONG).show();
    	}
        else {
        	// All is well
        	// Store the values
        	String[] fieldNames = {"House price", "Property taxes", "Down payment", "Interest rate", "Loan years", 
            					   "Marginal tax rate", "Standard deduction", "Property appreciation rate", "Down pmt dollar"};
        	// Order matters: readDataFromFile restores these by index (0 price ... 8 dollar flag),
        	// not by the name column.
        	double[] values = {housePrice, propertyTaxes, downPmtPct, intRate, 
        					   loanYears, marginalTaxRate, stdDeduction, apprRate, downPmtDollar};
            // downPmtPct now holds a percent in both modes, so dollars are rebuilt for storage;
            // for example, 20% of 250000 gives back 50000.
            if (((RadioButton)findViewById(R.id.radio_dollar)).isChecked()) {
            	// Input was in dollars - store down payment in $ rather than as %
            	values[2] = downPmtPct * housePrice / 100;
            }
        		
        	// The inputs are saved before any computation, so a valid input set is stored even
        	// though the graphs are built afterward.
        	saveDataToFile(fieldNames, values);
        	
        	// Do the computations
        	intRate = intRate / 1200.0; // Account for monthly period
        	// Loan years are rounded to whole months: 2.5 years gives 30 months. The check above
        	// keeps it at 1 or more.
        	int loanTerm = (int) Math.round(loanYears*12.0);
        	// Loan principal after the down payment; for example, 300000 at 20% down gives 240000.
        	// The loop reduces it month by month.
        	double P = housePrice * (1 - downPmtPct/100);
        	// Converted to a fraction so it can multiply deduction dollars directly.
        	marginalTaxRate = marginalTaxRate / 100.0;
        	
        	// Each array has one slot per month, indexed 0 to loanTerm-1.
        	double Equity[] = new double[loanTerm];
        	double Interest[] = new double[loanTerm];
        	double Tax[] = new double[loanTerm];
        	double monthlyTaxBreak[] = new double[loanTerm];
        	double RemPrincipal[] = new double[loanTerm];
        	double TotIntPaid[] = new double[loanTerm];
        	double HouseApprVal[]=new double[loanTerm];
        	double TotalEquity[]=new double[loanTerm];
        	
        	// Standard annuity formula on the monthly rate; at a 0% interest rate it is 0/0, so the
        	// principal is split evenly over the months instead.
        	// Example: P=200000, intRate=0.005, loanTerm=360 gives MP of about 1199.10.
        	double MP = (intRate == 0) ? P / loanTerm : intRate * P * Math.pow((1 + intRate),loanTerm) / (Math.pow((1 + intRate),loanTerm)-1); // Monthly mortgage payment

        	// Running sum of property tax plus interest. It is not reset when a year ends, so each
        	// year-end check uses the total since the first month.
        	double itemizedDeductions = 0;
        	double IntPaidSoFar = 0;
        	double TaxBreak;
        	// Total equity starts at the down payment in dollars, for example 60000 on 300000 at
        	// 20%.
        	double prevEquity = housePrice * (downPmtPct/100);
        	
        	// Amortization: interest is charged on the remaining principal, and the rest of MP
        	// pays principal. With P=200000 and rate 0.005, month 0 has 1000 interest and 199.10
        	// principal, leaving 199800.90.
        	for (int i=0; i < loanTerm; i++) {
        		double simpInt = P * intRate;
        		double Pi = MP - simpInt;
        		P = P - Pi;
        		Interest[i] = simpInt;
        		Equity[i] = Pi;
        		RemPrincipal[i] = P;
        		
        		// Cumulative interest through month i; the last slot is the total for the loan.
        		TotIntPaid[i] = Interest[i] + IntPaidSoFar;
        		IntPaidSoFar = TotIntPaid[i];
        		
        		// Property value compounded monthly at apprRate/1200. At i=0 it is exactly
        		// housePrice, so month 0 shows no appreciation.
        		HouseApprVal[i]=housePrice*Math.pow(1+(apprRate/1200.0), i);
        		
        		// prevEquity accumulates the down payment plus principal paid only. Appreciation
        		// is added after prevEquity is updated, so the gain is not compounded into later
        		// months.
        		TotalEquity[i]=Equity[i]+prevEquity;
        		prevEquity=TotalEquity[i]; // update previous Total Equity
        		TotalEquity[i]=TotalEquity[i]+HouseApprVal[i]-housePrice; // Calculate Total Equity
        		
        		// Annual property tax spread evenly per month.
        		Tax[i] = propertyTaxes / 12;
        		itemizedDeductions += Tax[i] + Interest[i];
        		
        		// True on months 11, 23, 35 and so on. For example, deductions of 15000, a
        		// standard deduction of 12000 and a 0.25 rate give 750 for the year, or 62.50 a
        		// month.
        		if ((i+1) % 12 == 0 ) { 
        			// New year
        			TaxBreak = Math.max ((itemizedDeductions - stdDeduction) * marginalTaxRate, 0.0);
        			// Spreads the year's tax break over its 12 months, i-11 to i. If loanTerm is not
        			// a multiple of 12, the trailing months never get a tax break.
        			for (int j=(i-11); j<=i; j++) monthlyTaxBreak[j] = (TaxBreak/12.0);
        			}
        		}
        	
        	// Switch to summary tab (tab number 2)
    		ActionBar actionBar = getActionBar();
    		// Index 1 is the summary tab; selecting it also moves the pager through onTabSelected.
    		actionBar.setSelectedNavigationItem(1);
        	
        	// Update summary fields
    		DecimalFormat formatter = new DecimalFormat("#,###.00");
    		TextView txtLoanAmount = (TextView) findViewById(R.id.textViewLoanAmountSummary);
    		// The loan amount is rounded to whole dollars before formatting, so it always shows
    		// .00; for example, 240000 displays as 240,000.00.
    		txtLoanAmount.setText(formatter.format(Math.round((1 - downPmtPct/100) * housePrice)));
    		TextView txtMonthlyMortgage = (TextView) findViewById(R.id.textViewMonthlyMortgageSummary);
    		txtMonthlyMortgage.setText(formatter.format(MP));
    		TextView txtTaxes = (TextView) findViewById(R.id.textViewMonthlyTaxesSummary);
    		txtTaxes.setText(formatter.format(propertyTaxes / 12.0));
    		// Gross monthly outlay: mortgage payment plus monthly property tax plus the PMI
    		// entered.
    		double totMthlyPmt = propertyTaxes / 12.0 + MP + PMI;
    		TextView txtMonthlyPayment = (TextView) findViewById(R.id.textViewMonthlyPaymentSummary);
    		txtMonthlyPayment.setText(formatter.format(totMthlyPmt));
    		// Initial principal and interest
    		TextView txtInitPrincipal = (TextView) findViewById(R.id.textViewInitPrincipalSummary);
    		// Index 0 always exists because the loan term check guarantees at least one month.
    		txtInitPrincipal.setText(formatter.format(Equity[0]));
    		TextView txtInitInterest = (TextView) findViewById(R.id.textViewInitInterestSummary);
    		txtInitInterest.setText(formatter.format(Interest[0]));
            // Calculate 1-yr tax break:
            double firstYearTaxBreak = 0;
            // Sums the first year's monthly tax break and principal. Math.min guards terms under
            // 12 months, whose tax breaks stay 0 because no year completed.
            for (int i =0; i < Math.min(12, loanTerm); i++) {
    			firstYearTaxBreak += monthlyTaxBreak[i]+Equity[i];
    			}
    		TextView txtNetMthlyPmt = (TextView) findViewById(R.id.textViewNetMonthlyPaymentSummary);
    		// Net payment: the gross monthly outlay minus the monthly average of first-year
    		// principal and tax break, as the net monthly payment help text describes.
    		txtNetMthlyPmt.setText(formatter.format(totMthlyPmt - (firstYearTaxBreak / 12.0)));
    		TextView txtTotIntPaid = (TextView) findViewById(R.id.textViewTotalIntPaidSummary);
    		// The last cumulative interest slot, which is the total for the loan.
    		txtTotIntPaid.setText(formatter.format(TotIntPaid[loanTerm - 1]));

    		// Create graph
            GraphViewData[]  principalData = new GraphViewData[loanTerm];
            GraphViewData[] interestData = new GraphViewData[loanTerm];
            for (int i=0; i < loanTerm; i++) {
            	// X values are 1-based month numbers so the graph starts at month 1.
            	principalData[i] = new GraphViewData(i+1, Equity[i]);
            	interestData[i] = new GraphViewData(i+1, Interest[i]);
            }
            // datapoints for constant MP line:
            GraphViewData[] MPdata = {new GraphViewData(1, MP), new GraphViewData(loanTerm, MP)};
            GraphView graphView = new LineGraphView(this, "Monthly payments");
            GraphViewSeries principalSeries = new GraphViewSeries("Principal", 
            							new GraphViewSeries.GraphViewSeriesStyle(Color.GREEN, 2), principalData);
            GraphViewSeries interestSeries = new GraphViewSeries("Interest", 
            							new GraphViewSeries.GraphViewSeriesStyle(Color.RED, 2), interestData);
            GraphViewSeries MPSeries = new GraphViewSeries("Mortgage pmt", 
            							new GraphViewSeries.GraphViewSeriesStyle(Color.YELLOW, 2), MPdata);
            graphView.addSeries(principalSeries);
            graphView.addSeries(interestSeries);
            graphView.addSeries(MPSeries);
            
            // set view port, start=0, size=180
            graphView.setViewPort(0, 180);
            graphView.setScrollable(true);
            graphView.setScalable(true);
            graphView.setShowLegend(true);
            graphView.setLegendAlign(LegendAlign.BOTTOM);
            // The Y axis top is MP rounded up to the next 100 (for example, 1199.10 gives 1200),
            // with 0 at the bottom.
            graphView.setManualYAxisBounds(Math.ceil(MP / 100.0) * 100.0,0.0);
            graphView.setScrollable(true);
            graphView.setId(111);

            // paymentGraph is looked up from the activity, so it must be present in the current
            // view hierarchy when calculate runs.
            LinearLayout layout = (LinearLayout) findViewById(R.id.paymentGraph);
            // Each calculation replaces the previous graph.
            layout.removeAllViews();
            layout.addView(graphView);
            
            // Same monthly X scale as the first graph, now with cumulative and value series.
            GraphViewData[]  propValueData = new GraphViewData[loanTerm];
            GraphViewData[] totEquityData = new GraphViewData[loanTerm];
            GraphViewData[] totInterestData = new GraphViewData[loanTerm];
            
            for ( int i = 0; i < loanTerm; i++ ){
            	propValueData[i] = new GraphViewData(i+1, HouseApprVal[i]);
            	totEquityData[i] = new GraphViewData(i+1, TotalEquity[i]);
            	totInterestData[i] = new GraphViewData(i+1,TotIntPaid[i]);
            	}
            
            // create graph for total equity
            GraphView graphView2 = new LineGraphView(this, "Total equity and payments");
            GraphViewSeries propValueSeries = new GraphViewSeries("Property value", 
            		new GraphViewSeries.GraphViewSeriesStyle(Color.YELLOW, 2), propValueData);
            GraphViewSeries totEquitySeries = new GraphViewSeries("Total equity", 
            		new GraphViewSeries.GraphViewSeriesStyle(Color.GREEN, 2), totEquityData);
            GraphViewSeries totInterestSeries = new GraphViewSeries("Total interest paid", 
            		new GraphViewSeries.GraphViewSeriesStyle(Color.RED, 2), totInterestData);

            graphView2.addSeries(propValueSeries);
            graphView2.addSeries(totEquitySeries);
            graphView2.addSeries(totInterestSeries);

            // set view port, start=0, size=180
            graphView2.setViewPort(0, 180);
            graphView2.setScrollable(true);
            graphView2.setScalable(true);
            graphView2.setShowLegend(true);
            graphView2.setLegendWidth(150);
            graphView2.setLegendAlign(LegendAlign.BOTTOM);
            // The Y axis top is the larger of the final property value and the total interest,
            // rounded up to the next 1000.
            graphView2.setManualYAxisBounds(Math.ceil(Math.max(HouseApprVal[loanTerm-1],TotIntPaid[loanTerm-1]) / 1000.0) * 1000.0, 0.0);
            graphView2.setId(222);
            
            LinearLayout layout2 = (LinearLayout) findViewById(R.id.equityGraph);
            // Clears the earlier equity graph so repeated calculations do not stack graphs.
            layout2.removeAllViews();
            layout2.addView(graphView2);
            
  
            }	
    	}
    
    /**
     * Writes one "name,value" line per entry of values and overwrites the whole file each time.
     * fieldNames must have at least as many entries as values.
     */
    public void saveDataToFile(String[] fieldNames, double[] values){
    	try {
            File myFile = new File(getFilesDir().getAbsolutePath() + localFileName);
            int N = values.length;
            FileWriter fw = new FileWriter(myFile);
            for (int i=0; i < N; i++){
            	// Doubles are written in Java's default form, such as 1.0 or 20.0, which
            	// Double.valueOf can parse back.
            	String outputString = fieldNames[i] + "," + values[i] + "\r" + "\n";
            	fw.write(outputString);
            }
            fw.close();
		} catch (FileNotFoundException e) {
			// Write errors are only logged; the caller carries on and computes the results anyway.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

    }

    /**
     * Restores the input fields from the saved CSV, matching values by line position. If the file
     * does not exist, the fields keep whatever the layout set.
     */
    public void readDataFromFile(){
    	try {
    		File myFile = new File(getFilesDir().getAbsolutePath() + localFileName);
    		if (myFile.exists()) {
    			BufferedReader br = new BufferedReader(new FileReader(myFile));
    	    	String inputString;
    	    	// Holds up to 10 lines; saveDataToFile writes 9.
    	    	String[] lineCols, fieldNamesInFile = new String[10],values = new String[10];
    	    	int N=0;
    	    	while ((inputString = br.readLine()) != null) {
    	    		// Each line splits into name and value; readLine has already removed the
    	    		// "\r\n" ending written by saveDataToFile.
    	    		lineCols = inputString.split(",");
    	    		fieldNamesInFile[N] = lineCols[0];
    	    		values[N] = lineCols[1];
    	    		N=N+1;
    	    	}
    	    	br.close();
    	    		
    	    	// Populate values into EditText fields

    	    	((EditText)findViewById(R.id.editTextSalePrice)).setText(values[0]);
    	    	((EditText)findViewById(R.id.editTextTaxes)).setText(values[1]);
    	    	((EditText)findViewById(R.id.editTextDownPmtPct)).setText(values[2]);
    	    	// The saved flag is 1.0 for dollars and 0.0 for percent, so 0.5 separates them.
    	    	// Only the dollar button is set; percent mode relies on the layout's default
    	    	// selection.
    	    	if (Double.valueOf(values[8])>0.5) ((RadioButton)findViewById(R.id.radio_dollar)).setChecked(true);
    	    	((EditText)findViewById(R.id.editTextIntRate)).setText(values[3]);
    	    	((EditText)findViewById(R.id.editTextLoanYears)).setText(values[4]);
    	    	((EditText)findViewById(R.id.editTextMarginalIncomeTaxRate)).setText(values[5]);
    	    	((EditText)findViewById(R.id.editTextStdDeduction)).setText(values[6]);
    	    	((EditText)findViewById(R.id.editTextPropApprRate)).setText(values[7]);
    			
    		}
    		}
    		
		catch (FileNotFoundException e) {
			e.printStackTrace();
    		}
    	catch (IOException e) {
			e.printStackTrace();
    		}
    	
    	
    }
    
    
    /**
     * A fragment showing one section of the app: input, summary or detail.
     */
    public static class DummySectionFragment extends Fragment {
        /**
         * Argument key for the 1-based section number put in by SectionsPagerAdapter.getItem.
         */
        public static final String ARG_SECTION_NUMBER = "section_number";

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        	// Sections 1, 2 and 3 map to the input, summary and detail layouts.
        	int selectedSection = getArguments().getInt(ARG_SECTION_NUMBER);
        	View sectionView;
        	switch (selectedSection){
        		case 1:
        			sectionView = LayoutInflater.from(getActivity()).inflate(R.layout.inputlayout, null);
        			break;
        			
        		case 2:
        			sectionView = LayoutInflater.from(getActivity()).inflate(R.layout.summarylayout, null);
        			break;
        			
        		case 3:
        			sectionView = LayoutInflater.from(getActivity()).inflate(R.layout.detaillayout, null);
        			break;
        			
        		// For any other section number, shows the number itself centered as a placeholder.
        		default:
        	        TextView textView = new TextView(getActivity());
                    textView.setGravity(Gravity.CENTER);
                    textView.setText(Integer.toString(getArguments().getInt(ARG_SECTION_NUMBER)));
                    sectionView = textView;
                    break;
            }
        
            return sectionView;
            
        }
    }


}
