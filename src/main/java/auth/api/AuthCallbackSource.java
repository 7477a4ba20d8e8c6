package auth.api;

interface AuthCallbackSource {
}
