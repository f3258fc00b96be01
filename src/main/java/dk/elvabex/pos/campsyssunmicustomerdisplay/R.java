package dk.elvabex.pos.campsyssunmicustomerdisplay;

public final class R {

    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int ic_launcher_background = 2131034208;
        public static int white = 2131035073;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131165331;
        public static int ic_launcher_foreground = 2131165332;
        public static int mobilepay_logo = 2131165422;

        private drawable() {
        }
    }

    public static final class id {
        public static int btn0 = 2131230825;
        public static int btn1 = 2131230826;
        public static int btn2 = 2131230827;
        public static int btn3 = 2131230828;
        public static int btn4 = 2131230829;
        public static int btn5 = 2131230830;
        public static int btn6 = 2131230831;
        public static int btn7 = 2131230832;
        public static int btn8 = 2131230833;
        public static int btn9 = 2131230834;
        public static int btnCancel = 2131230835;
        public static int btnDelete = 2131230836;
        public static int btnShow = 2131230837;
        public static int emailInput = 2131230915;
        public static int errorText = 2131230922;
        public static int imgWatermark = 2131230968;
        public static int linesContainer = 2131230988;
        public static int listDisplays = 2131230989;
        public static int loginButton = 2131230992;
        public static int loginProgress = 2131230993;
        public static int passwordInput = 2131231110;
        public static int paymentsContainer = 2131231114;
        public static int qrFooterText = 2131231124;
        public static int qrHeaderImage = 2131231125;
        public static int qrHeaderText = 2131231126;
        public static int qrImage = 2131231127;
        public static int qrOverlay = 2131231128;
        public static int scrollLines = 2131231149;
        public static int txtClock = 2131231256;
        public static int txtCustomer = 2131231257;
        public static int txtPinDots = 2131231258;
        public static int txtStatus = 2131231259;
        public static int txtTotal = 2131231260;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_display_selection = 2131427356;
        public static int activity_login = 2131427357;
        public static int activity_main = 2131427358;
        public static int dialog_pin = 2131427375;
        public static int presentation_customer = 2131427441;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131689500;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_ElvabexSunmiCustomerDisplay = 2131755096;
        public static int Theme_ElvabexSunmiCustomerDisplay = 2131755688;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;

        private xml() {
        }
    }
}
