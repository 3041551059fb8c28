package viewutils; public class ButtonUtils { public static void setDimmed(android.view.View v, boolean b){} public static void show(android.view.View v, boolean b){} }
