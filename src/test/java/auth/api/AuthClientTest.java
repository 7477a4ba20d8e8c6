package auth.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.firebase_auth.AuthServiceBroker;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.internal.UserUpdateListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthClientTest {

    @Test
    public void passwordSignInReachesTheSignInServiceThroughTheProxy() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AuthServiceBroker service = new AuthServiceBroker();
        service.addAccount("ana@example.com", "secret");
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, "SignInService"), service);
        AuthClient client = FirebaseAuthInternalApi.createFirebaseAuth(app, new ApiKeyBuilder("key").build());
        List<String> told = new ArrayList<>();
        UserUpdateListener listener = (token, user) -> told.add(user.getUid() + " " + (token.N0() != null));

        Task<AuthResult> signedIn = client.signInWithPasswordCredentials(new FirebaseApp(), null, "ana@example.com", "secret", listener);
        Task<AuthResult> refused = client.signInWithPasswordCredentials(new FirebaseApp(), null, "ana@example.com", "wrong", listener);
        await(signedIn);
        await(refused);

        assertEquals("uid-" + Integer.toHexString("ana@example.com".hashCode()), signedIn.getResult().getUser().getUid());
        assertEquals(Arrays.asList("firebase", "password"), signedIn.getResult().getUser().Q0());
        assertEquals(17009, ((ApiException) refused.getException()).getStatusCode());
        assertEquals(Arrays.asList(signedIn.getResult().getUser().getUid() + " true"), told); // the sign-in's token response, once
    }

    private static void await(Task<?> task) throws InterruptedException {
        for (int i = 0; i < 1000 && !task.isComplete(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
