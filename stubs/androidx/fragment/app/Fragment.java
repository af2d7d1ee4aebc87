// Stand-in for the support library's Fragment (not served here): the platform's Fragment.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
