// Stand-in for the Mob news SDK's internals (news.schedule): a plain stand-in, with no scheduled work to start.
package news.schedule;

public class Scheduler {

    private static final Scheduler INSTANCE = new Scheduler();

    public static Scheduler getInstance() {
        return INSTANCE;
    }

    public void start() {
    }
}
