package download.listener;

/**
 * Download data kept for a game task, and one for each of its parts.
 */
public class GameTaskData {
}
