/*
 * Declares the per-fragment hook receiving the request code, permissions and matching grant
 * results.
 */
package fragments;

// A fragment as the permission callback sees it: it takes the result of its own request.
public interface Fragment {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
