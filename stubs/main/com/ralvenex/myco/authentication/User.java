// Stand-in for the sign-in (SSO) SDK of the managed device, which talks to the device's own sign-in service.
// On this machine no such device service is present: no device user is ever signed in and nothing answers.
package com.ralvenex.myco.authentication;

/** A user the app hands over to the device's sign-in service. */
public class User {
    private final String username;
    private String firstName;
    private String lastName;
    private char[] password;

    private User(String username) {
        this.username = username;
    }

    public static User createUser(String username) {
        return new User(username);
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPassword(char[] password) {
        this.password = password;
    }
}
