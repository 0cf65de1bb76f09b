// Stand-in: uni-app runtime's JS function argument.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invoke(Object data);
}
