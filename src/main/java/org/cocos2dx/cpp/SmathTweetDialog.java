/*
 * Shows a tweet-composing overlay on top of the current Activity: a dimmed full-screen
 * RelativeLayout holding a length-limited EditText, a character counter, and image buttons for
 * cancel (id 100) and OK (id 101). The constructor builds and attaches every view once, and
 * initDraw shows the overlay again with preset text. Edits drive afterTextChanged, which refreshes
 * the counter. onClick routes the buttons either to onCloseDialog or to onPostDialog, and both
 * hand control back to the hosting AppActivity, so the context passed in must be an AppActivity.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alchemister.TimeIdle.R;

public class SmathTweetDialog implements View.OnTouchListener,View.OnClickListener,TextWatcher{

	private static int TWEET_MAX_STRING_LENGTH = 110;
	/**
	 * Static, so every instance shares it; each constructor reassigns it to a space plus
	 * SmathTweetUtil.TWEET_APP_URL, and that suffix is appended to every posted text.
	 */
	private static String  MY_APP_INFO = ""; 

	
	private Activity context;
	private RelativeLayout relativeLayout;
	private Button cancelButton;
	private Button execButton;
	
	private EditText edit;
	private View pushed =null;
	private TextView textView;
	/**
	 * Display width divided by a 320-unit reference width, used to scale the counter font; a
	 * 640-pixel-wide display gives 2, so the text size is 26.
	 */
	private float screenRate;
	
	private ImageButton cancelButton2;
	private ImageButton execButton2;
	
	public SmathTweetDialog (Context cont){

		context = (Activity)cont;
		relativeLayout = new RelativeLayout(context);
		// Half-transparent black, which dims the screen behind the dialog.
		relativeLayout.setBackgroundColor(0x80000000);
		
		Display disp =context.getWindowManager().getDefaultDisplay();
		context.addContentView(relativeLayout, 
				new LinearLayout.LayoutParams(disp.getWidth(),disp.getHeight()));
		
		
		screenRate = disp.getWidth() / 320f;
		
		/**
		 * EditTextの初期化
		 */
		edit = new EditText(context);
		edit.setWidth((int)(disp.getWidth()*0.8));
		edit.setHeight((int)(disp.getHeight()*0.1));
		
		// The view must be added to the RelativeLayout before SmathUtil.setViewFrame runs, because
		// that call casts getLayoutParams() to RelativeLayout.LayoutParams and would otherwise get
		// null.
		relativeLayout.addView(edit);
		edit.addTextChangedListener(this);
		
		MY_APP_INFO = " "+SmathTweetUtil.TWEET_APP_URL;
		// The user's budget is the total limit minus the suffix; a 24-character suffix, for
		// example, leaves 86 characters.
		int lengthLimit = TWEET_MAX_STRING_LENGTH- MY_APP_INFO.length();
		
		//入力制限をかける
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(lengthLimit);
        edit.setFilters(FilterArray);
        
        
        SmathUtil.setViewFrame(edit, 
        		(int)(disp.getWidth() * 0.125),
        		(int)(disp.getHeight() * 0.2),
        		(int)(disp.getWidth() * 0.75), 
        		(int)(disp.getHeight() * 0.2)
        );
        
        // Touches on the dimmed background are consumed here (onTouch returns true for ids other
        // than 100 and 101), so they do not reach views underneath.
        relativeLayout.setOnTouchListener(this);
       
        
        
        for(int i = 0; i < 2 ; ++i){
        	
        	ImageButton bt;

        	if(i==0){
        		cancelButton2 = new ImageButton(context);
        		bt = cancelButton2;
        		
        		//CANCEL
				bt.setImageResource(R.drawable.tape_button_cancel);
        	}else{
        		execButton2 = new ImageButton(context);
        		bt = execButton2;
        		
        		//OK
        		bt.setImageResource(R.drawable.tape_button_ok);
        	}
        	bt.setPadding(0, 0, 0, 0);//余白設定
        	bt.setBackgroundColor(0x00000000);//透明
        	bt.setScaleType(ImageView.ScaleType.FIT_XY);//画像を大きさに合わせ
        	
        	bt.setOnClickListener(this);
        	bt.setOnTouchListener(this);
        	// onTouch and onClick tell the buttons apart only by these ids, 100 for cancel and 101
        	// for OK.
        	bt.setId(100+i);
	        relativeLayout.addView(bt);
			RelativeLayout.LayoutParams prm= (RelativeLayout.LayoutParams)bt.getLayoutParams();
			prm.leftMargin = (int)(disp.getWidth() * (i==0 ? 0.05 : 0.4)); 
			prm.topMargin = (int)(disp.getHeight() * 0.4);
			prm.height = (int)(disp.getHeight() * 0.1);
			// Buttons are twice as wide as they are tall, and the height is 10% of the display
			// height.
			prm.width = prm.height * 2;
			bt.setLayoutParams(prm);        	
        }
        
        textView = new TextView(context);
        
        textView.setTextSize(screenRate* 13);
        textView.setTextColor(0xff000000);
        textView.setBackgroundColor(0xffffffff);
        
        relativeLayout.addView(textView);
        SmathUtil.setViewFrame(textView, 
        		(int)(disp.getWidth() * 0.7),
        		(int)(disp.getHeight() * 0.43),
        		(int)(disp.getWidth() * 0.3),
        		(int)(disp.getHeight() * 0.06)
        		);
        
        textView.setText("");
		
	}

	public void initDraw(String defaultString, String placeHolder){
		
        relativeLayout.setVisibility(View.VISIBLE);
        setContentVisibleState(true);
        
        edit.setText(defaultString);
        
        int infoLength = MY_APP_INFO.length();
        int currentStringCount = defaultString.length();
        // Counts below 10 get two leading spaces as padding; afterTextChanged pads with one.
        if(currentStringCount < 10){
            textView.setText("  "+currentStringCount+" / "+(TWEET_MAX_STRING_LENGTH-infoLength));
        }else{
            textView.setText(currentStringCount+" / "+(TWEET_MAX_STRING_LENGTH-infoLength));
        }
	}

	@Override
	public boolean onTouch(View v,MotionEvent event){
		// Views other than the two buttons return true and consume the event; the buttons return
		// false, so the normal click handling still reaches onClick.
		boolean retBool = true;
		
		ImageButton bt;
		
		switch(v.getId()){
		case 100:
			bt = cancelButton2;
			break;
			
		case 101:
			bt = execButton2;
			break;
			
		default:
			return retBool;
				
		}
		
		
		if(bt !=null){
			if(event.getAction() == MotionEvent.ACTION_DOWN){
				// Greys the button while it is pressed, and ACTION_UP removes the tint again.
				bt.setColorFilter(0xaa808080);
			}
			
			if(event.getAction() == MotionEvent.ACTION_UP){
				bt.setColorFilter(null);			
			}
			
			retBool = false;
		}

		return retBool;
	}
	
	@Override
	public void onClick(View v) {
		
		int id = v.getId();
		
		if(id == 100){//cancel:
			onCloseDialog();
			
		}else if(id == 101){//exec
			
			int current = getCurrentTextLength();
			int infoLength =MY_APP_INFO.length();
			
			// If the text plus the suffix is too long, a warning toast is shown and the dialog
			// closes without posting.
			if(current + infoLength > TWEET_MAX_STRING_LENGTH){
				SmathUtil.showSimpleToast(context, "文字数オーバー", Toast.LENGTH_SHORT, Gravity.CENTER);

				onCloseDialog();
				return;
			}
			
			onPostDialog();
		}
	}

	
	public void onPostDialog(){

		// Only the content is hidden, and the dimmed background stays visible; relativeLayout
		// itself is hidden only by onCloseDialog.
		setContentVisibleState(false);
		SmathUtil.showSimpleToast(context, "投稿中。。", Toast.LENGTH_SHORT, Gravity.CENTER);
		
		final AppActivity ctx =  (AppActivity)context;
		// The suffix is appended here, so the posted string is the user's text followed by
		// MY_APP_INFO.
		ctx.onPostTweet(edit.getText().toString()+MY_APP_INFO);
	}
	
	
	public void onCloseDialog(){
		
		relativeLayout.setVisibility(View.INVISIBLE);
		
		final AppActivity ctx =  (AppActivity)context;
		ctx.onCloseTweetDialog();
		
		InputMethodManager inputMethodManager =
		  (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the soft keyboard using the token of whichever view currently has focus.
		inputMethodManager.hideSoftInputFromWindow(
			context.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);		
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		
		int currentStringCount = getCurrentTextLength();
		int infoLength =MY_APP_INFO.length();
		
		if(currentStringCount < 10){
			textView.setText(" "+currentStringCount+" / "+(TWEET_MAX_STRING_LENGTH-infoLength));
		}else{
			textView.setText(currentStringCount+" / "+(TWEET_MAX_STRING_LENGTH-infoLength));
		}
		
		// The counter turns red once the total reaches the limit exactly, which is the point where
		// the LengthFilter stops further input.
		if(currentStringCount + infoLength >= TWEET_MAX_STRING_LENGTH){
			textView.setTextColor(0xffff0000);
		}else{
			textView.setTextColor(0xff000000);
		}
	}

	public int getCurrentTextLength(){
		return edit.getText().toString().length();
	}
	
	
	public void setContentVisibleState(Boolean sw){
		
		final int visible = sw ? View.VISIBLE:View.INVISIBLE;
		
		edit.setVisibility(visible);
		textView.setVisibility(visible);
		
		cancelButton2.setVisibility(visible);
		execButton2.setVisibility(visible);
	}
	
}
