// Stand-in for Firebase's FirebaseInstanceIdInternal: a source of the registration token.
package identity;

import tasks.PendingResult;

public interface InstanceIdSource {
    PendingResult<String> getTokenTask();
}
