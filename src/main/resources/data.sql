MERGE INTO survey_question_group (group_name) KEY (group_name) VALUES ('Behaviour'), ('CHD'), ('General'), ('LifeStyle');
MERGE INTO survey_question (survey_question_id, question, survey_question_group_id) KEY (survey_question_id)
SELECT q.id, q.question, g.survey_question_group_id FROM (VALUES
('B1', 'How many hours do you sleep on a usual night?', 'Behaviour'),
('B2', 'How often do you feel stressed?', 'Behaviour'),
('C1', 'Has a doctor ever told you that you have heart disease?', 'CHD'),
('C2', 'Do you have high blood pressure?', 'CHD'),
('G1', 'What is your age?', 'General'),
('G2', 'What is your height and weight?', 'General'),
('L1', 'Do you smoke?', 'LifeStyle'),
('L2', 'How many days a week do you exercise?', 'LifeStyle')) q (id, question, group_name)
JOIN survey_question_group g ON g.group_name = q.group_name;
