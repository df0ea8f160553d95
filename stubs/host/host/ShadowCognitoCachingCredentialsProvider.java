// Stands in for Cognito sign-in (the identity pool behind CognitoCachingCredentialsProvider): the
// provider would ask Cognito over the network for S3 credentials at upload time; this shadow hands
// the SDK made-up ones instead, which the S3 replacement (stubs/s3) accepts, as it checks no
// signatures. Used by the start (AppStart) and the tests only.
package host;

import com.amazonaws.auth.AWSSessionCredentials;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(CognitoCachingCredentialsProvider.class)
public class ShadowCognitoCachingCredentialsProvider {
    @Implementation
    public AWSSessionCredentials getCredentials() {
        return new BasicSessionCredentials("stand-in-key", "stand-in-secret", "stand-in-session");
    }
}
