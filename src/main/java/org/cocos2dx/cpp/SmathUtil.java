package org.cocos2dx.cpp;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * Static helpers only. The constructor keeps nothing.
 */
public class SmathUtil {

	public  SmathUtil(Context ctx){
		
	}
	
	
	public static void showSimpleDialog(Context cont, String titleStr,String messageStr,String noButtonStr)
	{
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(cont);
		 
		alertDialog.setTitle(titleStr);
		alertDialog.setMessage(messageStr);
		// A null listener means the only button just dismisses the dialog.
		alertDialog.setPositiveButton(noButtonStr, null);
		alertDialog.create();
		alertDialog.show();
	}
	
	public static void showSimpleToast(Context cont, String message,int showLength,int gravity){
		Toast t = Toast.makeText(cont, message, showLength);
		t.setGravity(gravity, 0, 0);
		t.show();
	}
	
	
    /**
     * UserDefault 指定した key の string 値を取得する
     * 
     * @param key
     * @return string value of key
     */
    public static String getStringFromUserDefault(String key) {
        // A missing key returns "", so an absent value and a stored empty string look the same.
        return Cocos2dxHelper.getStringForKey(key, "");
    }
    
    /**
     * UserDefault 指定した key の int 値を取得する
     * 
     * @param key
     * @return int value of key
     */
    public static int getIntFromUserDefault(String key) {
        // A missing key returns 0. Use getIntFromUserDefaultWithInitValue when a stored 0 must be
        // told apart.
        return Cocos2dxHelper.getIntegerForKey(key, 0);
    }
    
    public static int getIntFromUserDefaultWithInitValue(String key,int initValue) {
        return Cocos2dxHelper.getIntegerForKey(key, initValue);
    }
    
    /**
     * UserDefault 指定した key の string 値を書き込む
     * 
     * @param key
     * @param value
     */
    public static void setStringToUserDefault(String key, String value) {
        Cocos2dxHelper.setStringForKey(key, value);
    }
    
    /**
     * UserDefault 指定した key の int 値を書き込む
     * 
     * @param key
     * @param value
     */
    public static void setIntToUserDefault(String key, int value) {
        Cocos2dxHelper.setIntegerForKey(key, value);
    }

    /**
     * The view must already be in a RelativeLayout, or the cast fails. Values are pixels from the
     * parent's top-left.
     */
    public static void setViewFrame(View view, int x, int y, int w, int h){
    	
    	RelativeLayout.LayoutParams prms = (RelativeLayout.LayoutParams)view.getLayoutParams();
    	prms.leftMargin = x;
    	prms.topMargin = y;
    	prms.width = w;
    	prms.height = h;
    	
    	view.setLayoutParams(prms);
    	
    }

}
