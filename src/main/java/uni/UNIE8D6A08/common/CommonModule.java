/*
 * Connects uni-app JavaScript calls to two native task SDKs. initSdk stores the caller's user id
 * in a shared static field, requests permissions and starts the Moku SDK. getCPAList fetches one
 * page of tasks and passes the result to a DataCallBack, which answers the JavaScript callback.
 * goToTask opens a task's native detail screen according to its type. openDetailPage initializes
 * IBXSdk and launches DetailActivity with a URL that carries a token.
 */
package uni.UNIE8D6A08.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.aiyingli.ibxmodule.IBXSdk;
import com.fendasz.moku.planet.entity.MokuOptions;
import com.fendasz.moku.planet.exception.MokuException;
import com.fendasz.moku.planet.helper.ApiDataHelper;
import com.fendasz.moku.planet.helper.MokuHelper;
import com.taobao.weex.WXEnvironment;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

public class CommonModule extends UniModule {

	/**
	 * Shared by every instance of the module; it stays empty until initSdk runs and is overwritten
	 * on each later call.
	 */
	public static String userId = "";

	// 爱变现
	public static String APP_ID_IBX = "YOUR_IBX_APP_ID";
	public static String APP_SEC_IBX = "YOUR_IBX_APP_SECRET";

	private final String APP_ID_MOKU = "YOUR_MOKU_APP_ID";
	private final String APP_SEC_MOKU = "YOUR_MOKU_APP_SECRET";

	public static final String TAG = "[CommonModule]";

	/**
	 * @方法描述 初始化数据，用户身份识别
	 * @param userIdNew 用户的唯一id
	 **/
	@UniJSMethod(uiThread = false)
	public void initSdk(String userIdNew,String  oaid) {

		Log.e(TAG, "SDK 初始化start！");

		// Assigned before the try, so the id is kept even when Moku startup throws.
		userId = userIdNew;

		try {

		
			MokuHelper.requestPermissions((Activity) mWXSDKInstance.getContext());

			
			MokuOptions options = new MokuOptions();

            // An empty oaid is replaced by "temp", but a null oaid is passed unchanged, because
            // "".equals(null) is false.
            options.putString("userId",userId);
            options.putString("appId",APP_ID_MOKU);
             options.putString("appSecret",APP_SEC_MOKU);
			// 未提供 oaid 时使用 "temp"
			options.putString("oaid","".equals(oaid) ? "temp" : oaid );
			options.putString("imei", "");
			options.putInteger("cutInType", 2);
			// startSdk runs only if requestPermissions returned normally; a MokuException from
			// either call is logged and swallowed, so the closing log line always prints.
			MokuHelper.startSdk(mWXSDKInstance.getContext(), options);


		} catch (MokuException e) {
			Log.e(TAG, "蘑菇初始化失败！");
			e.printStackTrace();
		}

		Log.e(TAG, "SDK 初始化end！");

	}

	/**
	 * @方法描述 获取任务列表
	 * @param pageIndex 当前页
	 * @param pageSize 每页多少条**
	 */
	@UniJSMethod(uiThread = false)
	public void getCPAList(int pageIndex, int pageSize, UniJSCallback callback) throws MokuException {

		ApiDataHelper apiDataHelper = ApiDataHelper.getInstance(mWXSDKInstance.getContext());

		if(apiDataHelper != null) {
			apiDataHelper.closeDisposable();

		}

		// The page arrives through DataCallBack, which invokes the JavaScript callback once with
		// either the task list or an error map.
		apiDataHelper.getTaskList(mWXSDKInstance.getContext(), pageIndex, pageSize, new DataCallBack(callback));
	}

	/**
	 * @方法描述 跳转任务
	 * @taskId taskId
	 * @taskType taskType
	 * **/
	@UniJSMethod(uiThread = false)
	public void goToTask(int taskId, int taskType , Integer business_type)
            throws MokuException {


        // Types 0 and 1 share one detail screen, with taskType passed before taskId; type 3 opens
        // the CPL screen with taskId first; any other type, for example 2, only shows a toast.
        if (taskType == 0 || taskType == 1) {
            try {

                MokuHelper.startMokuDetailActivity(mWXSDKInstance.getContext(), taskType, taskId);

            } catch (Exception e) {
                // Any exception from opening the screen is shown to the user as a
                // storage-permission prompt instead of being thrown.
                Toast.makeText(mWXSDKInstance.getContext(), "请打开设备存储权限后再试!", Toast.LENGTH_SHORT).show();
            }


        } else if (taskType == 3) {

            MokuHelper.startMokuCPLDetailActivity(mWXSDKInstance.getContext(), taskId, null);

        } else {
            Toast.makeText(mWXSDKInstance.getContext(), "该类型任务暂不支持，尽情期待!", Toast.LENGTH_SHORT).show();
        }


	}

	/********************************
	 *
	 *---爱变现 IBX
	 *
	 *********************************/
	@UniJSMethod(uiThread = false)
	public void openDetailPage(String token, String url , String channel) {
		Log.e(TAG, "点击了游戏赚！");

		Context context = mWXSDKInstance.getContext();
		// Nothing happens unless the instance's context is an Activity, which is needed to start
		// DetailActivity.
		if (context instanceof Activity) {
			Activity activity = (Activity) context;

			// 初始化爱变现
			IBXSdk.getInstance().init(WXEnvironment.getApplication(), APP_ID_IBX, APP_SEC_IBX, channel);

			Intent intent = new Intent(activity , DetailActivity.class);
			// The token is appended as a query parameter: url "page" with token "abc" becomes
			// "page?token=abc", which DetailActivity reads back from the "url" extra.
			intent.putExtra("url", url + "?token=" + token);
			activity.startActivity(intent);
		}

	}

}
