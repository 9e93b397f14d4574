/*
 * Turns a Message4506 into a TackleSkill carrying the message's charges and cooldown and adds it
 * to NetworkService under the fighter id; handle returns false.
 */
package unnamed;

final class PathRequestHandler extends FightMessageHandler<Message4506, FightManager2>
{
	@Override
	public boolean handle(Message4506 msg)
	{
		TackleSkill skill = new TackleSkill(msg.getSkillId(), msg.getTarget().getId(), msg.getLevel(), msg.getFighterId());
		skill.setCharges(msg.getCharges());
        skill.setCooldown(msg.getCooldown());
        NetworkService.getInstance().addSkill(msg.getFighterId(), skill);
        return false;
	}
}
