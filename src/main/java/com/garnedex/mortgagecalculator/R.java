package com.garnedex.mortgagecalculator;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int icon=0x7f020001;
    }
    public static final class id {
        public static final int buttonCompute=0x7f070028;
        public static final int detailScrollView=0x7f070001;
        public static final int editTextDownPmtPct=0x7f070012;
        public static final int editTextIntRate=0x7f070015;
        public static final int editTextLoanYears=0x7f070018;
        public static final int editTextMarginalIncomeTaxRate=0x7f07001d;
        public static final int editTextPMI=0x7f070026;
        public static final int editTextPropApprRate=0x7f070023;
        public static final int editTextSalePrice=0x7f07000a;
        public static final int editTextStdDeduction=0x7f070020;
        public static final int editTextTaxes=0x7f07000d;
        public static final int equityGraph=0x7f070003;
        public static final int inputScrollView=0x7f070005;
        public static final int menu_settings=0x7f070041;
        public static final int pager=0x7f070000;
        public static final int paymentGraph=0x7f070002;
        public static final int radio_dollar=0x7f070011;
        public static final int radio_pct=0x7f070010;
        public static final int separator1=0x7f070019;
        public static final int tableRowCalculateInput=0x7f070027;
        public static final int tableRowDownPmtInput=0x7f07000e;
        public static final int tableRowInitInterest=0x7f070038;
        public static final int tableRowInitPrincipal=0x7f070035;
        public static final int tableRowIntRateInput=0x7f070013;
        public static final int tableRowLoanAmount=0x7f070029;
        public static final int tableRowLoanYearsInput=0x7f070016;
        public static final int tableRowMarginalIncomeTaxRateInput=0x7f07001b;
        public static final int tableRowMonthlyMortgage=0x7f07002c;
        public static final int tableRowMonthlyPayment=0x7f070032;
        public static final int tableRowMonthlyTaxes=0x7f07002f;
        public static final int tableRowNetMonthlyPayment=0x7f07003b;
        public static final int tableRowPMIInput=0x7f070024;
        public static final int tableRowPropApprRateInput=0x7f070021;
        public static final int tableRowSalePriceInput=0x7f070008;
        public static final int tableRowStdDeductionInput=0x7f07001e;
        public static final int tableRowTaxesInput=0x7f07000b;
        public static final int tableRowTopMsg=0x7f070006;
        public static final int tableRowTotIntPaid=0x7f07003e;
        public static final int testLayout=0x7f070004;
        public static final int textViewDownPmtPct=0x7f07000f;
        public static final int textViewInitInterestName=0x7f070039;
        public static final int textViewInitInterestSummary=0x7f07003a;
        public static final int textViewInitPrincipalName=0x7f070036;
        public static final int textViewInitPrincipalSummary=0x7f070037;
        public static final int textViewIntRate=0x7f070014;
        public static final int textViewLoanAmountName=0x7f07002a;
        public static final int textViewLoanAmountSummary=0x7f07002b;
        public static final int textViewLoanYears=0x7f070017;
        public static final int textViewMarginalIncomeTaxrate=0x7f07001c;
        public static final int textViewMonthlyMortgageName=0x7f07002d;
        public static final int textViewMonthlyMortgageSummary=0x7f07002e;
        public static final int textViewMonthlyPaymentName=0x7f070033;
        public static final int textViewMonthlyPaymentSummary=0x7f070034;
        public static final int textViewMonthlyTaxesName=0x7f070030;
        public static final int textViewMonthlyTaxesSummary=0x7f070031;
        public static final int textViewNetMonthlyPaymentName=0x7f07003c;
        public static final int textViewNetMonthlyPaymentSummary=0x7f07003d;
        public static final int textViewOptional=0x7f07001a;
        public static final int textViewPMI=0x7f070025;
        public static final int textViewPropApprRate=0x7f070022;
        public static final int textViewSalePrice=0x7f070009;
        public static final int textViewStdDeduction=0x7f07001f;
        public static final int textViewTaxes=0x7f07000c;
        public static final int textViewTopMsg=0x7f070007;
        public static final int textViewTotIntPaidName=0x7f07003f;
        public static final int textViewTotalIntPaidSummary=0x7f070040;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int detaillayout=0x7f030001;
        public static final int graphtestlayout=0x7f030002;
        public static final int inputlayout=0x7f030003;
        public static final int main=0x7f030004;
        public static final int summarylayout=0x7f030005;
        public static final int test=0x7f030006;
    }
    public static final class menu {
        public static final int activity_main=0x7f060000;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
        public static final int hello_world=0x7f040005;
        public static final int menu_settings=0x7f040006;
        public static final int title_section1=0x7f040004;
        public static final int title_section2=0x7f040003;
        public static final int title_section3=0x7f040002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
    }
}
