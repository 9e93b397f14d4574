/*
 * Builds a sample craft-skill level-up notification from fixed arguments: a localized title and a
 * text turned into a link. It then posts the notification on the event bus.
 */
package unnamed;

import com.bratenor.wakfu.client.console.command.debug.NotificationTestCommand;

public class SkillLevelUpNotificationTask implements Runnable {
    final NotificationTestCommand command;

    public SkillLevelUpNotificationTask(NotificationTestCommand command) {
        this.command = command;
    }

    @Override
    public void run() {
        String name = LocalizationManager.getInstance().getString("notification.skillLevelUpTitle", "Catin");

        // The text template gets the same name plus the level 10; the title gets only the name.
        String messageTemplate = LocalizationManager.getInstance().getString("notification.skillLevelUpText", "Catin", 10);
        String message = NotificationLinkFormatter.createLink(messageTemplate, NotificationMessageType.CRAFT);

        NotificationMessage event = new NotificationMessage(name, message, NotificationMessageType.CRAFT);
        EventBus.getInstance().post(event);
    }
}
