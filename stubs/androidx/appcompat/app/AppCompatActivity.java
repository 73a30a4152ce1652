// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX AppCompat), only the members this app calls.
package androidx.appcompat.app;

import androidx.activity.ComponentActivity;

public class AppCompatActivity extends ComponentActivity {
}
