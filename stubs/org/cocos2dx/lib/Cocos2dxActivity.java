// Stand-in for the cocos2d-x engine's activity, which no registry serves: it sets up
// Cocos2dxHelper and shows a plain focused view in place of the game's GL view.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class Cocos2dxActivity extends Activity {

	protected View gameView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cocos2dxHelper.init(this);

		gameView = new View(this);
		gameView.setFocusableInTouchMode(true);
		setContentView(gameView);
		gameView.requestFocus();
	}
}
